/*
 * Records the data entry method chosen for the current trip, then signals the fragment. scanEntry
 * and scanReceipt run the same chain on the io scheduler: optionally reset the trip, fetch or
 * create the current trip, store REPORT_INDIVIDUAL_ITEMS or SCAN_MY_RECEIPT on it, save it. The
 * chain then emits an empty event on the matching emitter. Both chains share one SerialDisposable,
 * which onCleared disposes.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.trip.DataEntryChoice;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

public class SelectDataEntryMethodFragmentViewModel extends ViewModel {

    private final ResetTripInteractor resetTripInteractor;
    private final GetCurrentTripOrCreateInteractor getCurrentTripOrCreateInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    private final boolean tripInitialScreen;

    private final RxEventEmitter<Object> onScanEntryEmitter;
    private final RxEventEmitter<Object> onScanReceiptEmitter;

    /**
     * Shared by both choices: starting one disposes a chain the other left pending. Steps that
     * chain already ran, such as a reset or an update, are not undone.
     */
    private final SerialDisposable getTripDisposable;
    private final LogicalLock restoreStateLock;

    @Inject
    public SelectDataEntryMethodFragmentViewModel(ResetTripInteractor resetTripInteractor,
                                                  GetCurrentTripOrCreateInteractor getCurrentTripOrCreateInteractor,
                                                  UpdateActiveTripInteractor updateActiveTripInteractor,
                                                  @Named("com.eldavik.ncpmobile.fragments.SelectDataEntryMethodFragment_trip_initial_screen") boolean tripInitialScreen) {
        this.resetTripInteractor = resetTripInteractor;
        this.getCurrentTripOrCreateInteractor = getCurrentTripOrCreateInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.tripInitialScreen = tripInitialScreen;

        this.onScanEntryEmitter = new RxEventEmitter<>();
        this.onScanReceiptEmitter = new RxEventEmitter<>();

        this.getTripDisposable = new SerialDisposable();
        this.restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        getTripDisposable.dispose();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        restoreStateLock.lock();
    }

    public Observable<Object> getOnScanEntry() {
        return onScanEntryEmitter.observe();
    }

    public Observable<Object> getOnScanReceipt() {
        return onScanReceiptEmitter.observe();
    }

    public void scanEntry() {
        // getCurrentTripOrCreateInteractor.get() is called here, on the calling thread, when the
        // chain is built. Only the source it returns is subscribed after the reset action
        // finishes.
        Completable completable = Completable.fromAction(() -> {
                    if (tripInitialScreen) {
                        resetTripInteractor.reset();
                    }
                }).andThen(getCurrentTripOrCreateInteractor.get())
                .flatMapCompletable(trip ->
                        Completable.fromAction(() -> {
                            trip.setDataEntryChoice(DataEntryChoice.REPORT_INDIVIDUAL_ITEMS);
                            updateActiveTripInteractor.update(trip);
                        })
                );
        // The subscribe has no error consumer. If the reset, fetch or update fails, RxJava passes
        // the error to its global error handler and no event is emitted.
        getTripDisposable.set(completable.subscribeOn(Schedulers.io())
                .subscribe(() -> onScanEntryEmitter.onNext(RxEventEmitter.EMPTY))
        );
    }

    public void scanReceipt() {

        // Same chain as scanEntry, except for the stored choice and the emitter that fires on
        // completion.
        Completable completable  = Completable.fromAction(() -> {
                    if (tripInitialScreen) {
                        resetTripInteractor.reset();
                    }
                }).andThen(getCurrentTripOrCreateInteractor.get())
                .flatMapCompletable(trip ->
                        Completable.fromAction(() -> {
                            trip.setDataEntryChoice(DataEntryChoice.SCAN_MY_RECEIPT);
                            updateActiveTripInteractor.update(trip);
                        })
                );
        getTripDisposable.set(completable.subscribeOn(Schedulers.io())
                .subscribe(() -> onScanReceiptEmitter.onNext(RxEventEmitter.EMPTY))
        );
    }

    public static class State implements Serializable {
    }
}
