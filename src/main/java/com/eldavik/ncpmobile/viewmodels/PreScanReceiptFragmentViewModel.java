/*
 * Starts a new receipt scan. scanReceipt calls resetTripInteractor.reset() on the io scheduler and
 * then sends an event that the screen observes through getOnScanReceipt. The view model keeps no
 * form values, so its State is empty and restoreState only calls lock.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

public class PreScanReceiptFragmentViewModel extends ViewModel {

    private final ResetTripInteractor resetTripInteractor;
    private final RxEventEmitter<Object> onScanReceiptEmitter;
    private final LogicalLock restoreStateLock;
    private final SerialDisposable scanReceiptDisposable;

    @Inject
    public PreScanReceiptFragmentViewModel(ResetTripInteractor resetTripInteractor) {
        this.resetTripInteractor = resetTripInteractor;
        onScanReceiptEmitter = new RxEventEmitter<>();
        restoreStateLock = new LogicalLock();
        scanReceiptDisposable = new SerialDisposable();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels a pending scan action if it has not run yet.
        scanReceiptDisposable.dispose();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        restoreStateLock.lock();
    }

    public Observable<Object> getOnScanReceipt() {
        return onScanReceiptEmitter.observe();
    }

    public void scanReceipt() {
        scanReceiptDisposable.set(Completable
                .fromAction(() -> {
                    resetTripInteractor.reset();
                    // The event is sent only after reset returns; if reset throws, no event is
                    // sent.
                    onScanReceiptEmitter.onNext(RxEventEmitter.EMPTY);
                })
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /**
     * An empty Serializable marker, so this screen's save and restore calls match the shape of the
     * other view models.
     */
    public static class State implements Serializable {}
}
