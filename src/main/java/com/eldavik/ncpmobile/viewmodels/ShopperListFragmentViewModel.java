/*
 * Backs a shopper list screen: it hands out the shopper stream from the interactor and turns an
 * add-shopper request into one of two events. addShopper asks the can-add interactor and,
 * depending on each boolean it emits, raises either the add or the cannot-add event.
 * addShopperLock keeps a second request from starting until the first stream terminates or is
 * disposed. State carries no data; restoreState only takes its lock.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.content.CanAddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class ShopperListFragmentViewModel extends ViewModel {

    private final GetShoppersInteractor getShoppersInteractor;
    private final CanAddShopperInteractor canAddShopperInteractor;
    private final RxEventEmitter<Object> onAddShopperEmitter;
    private final RxEventEmitter<Object> onCannotAddShopperEmitter;
    /**
     * Holds the running can-add check so that onCleared can cancel it.
     */
    private final SerialDisposable addShopperDisposable;
    private final LogicalLock uiLock;
    private final LogicalLock restoreStateLock;
    /**
     * Taken at the start of addShopper and released in doFinally, so it stays held for the whole
     * life of one check.
     */
    private final LogicalLock addShopperLock;

    @Inject
    public ShopperListFragmentViewModel(GetShoppersInteractor getShoppersInteractor,
                                        CanAddShopperInteractor canAddShopperInteractor) {
        this.getShoppersInteractor = getShoppersInteractor;
        this.canAddShopperInteractor = canAddShopperInteractor;
        this.onAddShopperEmitter = new RxEventEmitter<>();
        this.onCannotAddShopperEmitter = new RxEventEmitter<>();
        this.addShopperDisposable = new SerialDisposable();
        this.uiLock = new LogicalLock();
        this.restoreStateLock = new LogicalLock();
        this.addShopperLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        addShopperDisposable.dispose();
    }

    public static class State implements Serializable {

    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        // Only marks the lock; the empty State carries nothing to apply.
        restoreStateLock.lock();
    }

    public Observable<List<ShopperInfo>> getShopperInfoList() {
        return getShoppersInteractor.get();
    }

    public Observable<Object> getOnAddShopper() {
        return onAddShopperEmitter.observe();
    }

    public Observable<Object> getOnCannotAddShopper() {
        return onCannotAddShopperEmitter.observe();
    }

    public void addShopper() {
        // lock() returning true means a check is already running, so the request is dropped rather
        // than queued.
        if (addShopperLock.lock()) {
            return;
        }
        addShopperDisposable.set(
                canAddShopperInteractor
                        .get()
                        .doFinally(addShopperLock::unlock)
                        .subscribe(canAddShopper -> {
                            // Runs for every boolean emitted; a stream emitting true then false
                            // would raise both events in turn.
                            if (canAddShopper) {
                                onAddShopperEmitter.onNext(RxEventEmitter.EMPTY);
                            } else {
                                onCannotAddShopperEmitter.onNext(RxEventEmitter.EMPTY);
                            }
                        })
        );
    }

}
