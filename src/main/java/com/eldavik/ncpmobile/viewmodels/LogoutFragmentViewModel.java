/*
 * Runs the clean-up of a logged-out user's data and tells observers when it has finished.
 * startLogout subscribes to the interactor's clear operation on the IO scheduler and emits
 * onLoggedOut when it completes. An error is only logged, so no event follows a failure. The
 * subscription is held in a serial disposable that onCleared releases, and State carries nothing.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.auth.ClearLoggedOutUserDataInteractor;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

public class LogoutFragmentViewModel extends ViewModel {
    private final ClearLoggedOutUserDataInteractor clearLoggedOutUserDataInteractor;
    private final RxEventEmitter<Object> onLoggedOutEmitter;
    /**
     * When lock() returns true, startLogout returns early. Nothing in this class calls unlock, so
     * a failed clean-up is not started again by later calls.
     */
    private final LogicalLock logoutLock;
    private final SerialDisposable logoutDisposable;
    private final LogicalLock restoreStateLock;

    @Inject
    public LogoutFragmentViewModel(ClearLoggedOutUserDataInteractor clearLoggedOutUserDataInteractor) {
        this.clearLoggedOutUserDataInteractor = clearLoggedOutUserDataInteractor;
        this.onLoggedOutEmitter = new RxEventEmitter<>();
        this.logoutLock = new LogicalLock();
        this.logoutDisposable = new SerialDisposable();
        this.restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        logoutDisposable.dispose();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        if(restoreStateLock.lock()) {
            return;
        }
    }

    public Observable<Object> getOnLoggedOut() {
        return onLoggedOutEmitter.observe();
    }

    public void startLogout() {
        if (logoutLock.lock()) {
            return;
        }

        logoutDisposable.set(clearLoggedOutUserDataInteractor.clear()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> onLoggedOutEmitter.onNext(RxEventEmitter.EMPTY),
                        err -> Log.e("Logout", "Failed logout clean up", err)));
    }

    public static class State implements Serializable {
    }
}
