/*
 * Runs the initial content download and reports its progress as OperationState events.
 * startContentDownload subscribes to LoadInitialDataInteractor.load() on the io scheduler and
 * pushes a started, success or error state into an RxEventEmitter, which observers read through
 * getOnInitialDownloadFinished. The active subscription is held in a SerialDisposable that
 * onCleared disposes.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.content.LoadInitialDataInteractor;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

public class InitialDownloadActivityViewModel extends ViewModel {

    private final LoadInitialDataInteractor loadInitialDataInteractor;

    /**
     * startContentDownload proceeds only when lock() on this lock returns false; otherwise it
     * returns without starting a download.
     */
    private final LogicalLock startContentDownloadLock;

    private final SerialDisposable loadInitialDataDisposable;

    private final RxEventEmitter<OperationState<Object>> onInitialDownloadFinishedEmitter;

    @Inject
    public InitialDownloadActivityViewModel(LoadInitialDataInteractor loadInitialDataInteractor) {
        this.loadInitialDataInteractor = loadInitialDataInteractor;

        startContentDownloadLock = new LogicalLock();
        loadInitialDataDisposable = new SerialDisposable();

        onInitialDownloadFinishedEmitter = new RxEventEmitter<>();

        restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        // Disposing the held subscription stops any running download, so no success or error state
        // is emitted after the view model is cleared.
        loadInitialDataDisposable.dispose();
    }

    //region State
    private final LogicalLock restoreStateLock;

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        if (restoreStateLock.lock()) return;
    }

    public static class State implements Serializable {
    }
    //endregion

    //region Initial download
    public void startContentDownload() {
        if (startContentDownloadLock.lock()) return;

        // SerialDisposable.set disposes whatever subscription it held before. The started state is
        // emitted when the subscription is made; success and error arrive on an io thread, because
        // there is no observeOn.
        loadInitialDataDisposable.set(
                loadInitialDataInteractor.load()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable ->
                                onInitialDownloadFinishedEmitter.onNext(OperationState.started())
                        )
                        .subscribe(
                                () -> onInitialDownloadFinishedEmitter.onNext(OperationState.success(RxEventEmitter.EMPTY)),
                                e -> onInitialDownloadFinishedEmitter.onNext(OperationState.error(e))
                        )
        );
    }

    public Observable<OperationState<Object>> getOnInitialDownloadFinished() {
        return onInitialDownloadFinishedEmitter.observe();
    }
    //endregion
}
