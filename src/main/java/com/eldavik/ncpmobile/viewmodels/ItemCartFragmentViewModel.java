/*
 * Backs the item cart screen of the active trip. It combines the trip with three display settings
 * into one screen model, and it turns user actions into events on RxEventEmitter streams that the
 * screen observes. The actions that need the trip are editing the date, continuing and setting the
 * date. Each reads one value from the active-trip stream on the io scheduler, under its own
 * SerialDisposable, so a newer call replaces a pending one. Continuing checks the shopping date
 * and the cart before emitting either a validation error or the continue event, and onCleared
 * disposes all three pending reads.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsesNsdo2Interactor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.presentation.ItemCartFragmentInfo;
import com.eldavik.ncpmobile.models.presentation.ScannedItemInfoList;
import com.eldavik.ncpmobile.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class ItemCartFragmentViewModel extends ViewModel {
    public static class State implements Serializable {
    }

    /**
     * Only continueToShoppers emits these, at most one per call, checked in the order they are
     * declared.
     */
    public enum ValidationError {
        SHOPPING_DATE_IN_FUTURE,
        SHOPPING_DATE_IN_PAST,
        ITEM_CART_EMPTY
    }

    private final GetUsesNsdo2Interactor getUsesNsdo2Interactor;
    private final GetShowCbOptionInteractor getShowCbOptionInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    private final GetShowTripDateOnPaymentDetailsInteractor getShowTripDateOnPaymentDetailsInteractor;
    /**
     * Each emitter feeds one public observable, and events are pushed only by this class's action
     * methods.
     */
    private final RxEventEmitter<DateTime> onEditShoppingDateEmitter;
    private final RxEventEmitter<ScannedItemInfo> onEditItemEmitter;
    private final RxEventEmitter<ValidationError> onValidationErrorEmitter;
    private final RxEventEmitter<Object> onContinueToShoppersEmitter;
    private final RxEventEmitter<Object> onScanAnotherItemEmitter;
    private final LogicalLock restoreStateLock;
    /**
     * Each SerialDisposable holds the latest read for one action. Calling set() disposes the
     * previous read, so a repeated call cancels one that is still pending.
     */
    private final SerialDisposable editShoppingDateDisposable;
    private final SerialDisposable continueToShoppersDisposable;
    private final SerialDisposable setShoppingDateDisposable;

    @Inject
    public ItemCartFragmentViewModel(
            GetUsesNsdo2Interactor getUsesNsdo2Interactor,
            GetShowCbOptionInteractor getShowCbOptionInteractor,
            GetActiveTripInteractor getActiveTripInteractor,
            UpdateActiveTripInteractor updateActiveTripInteractor,
            GetShowTripDateOnPaymentDetailsInteractor getShowTripDateOnPaymentDetailsInteractor)
    {
        this.getUsesNsdo2Interactor = getUsesNsdo2Interactor;
        this.getShowCbOptionInteractor = getShowCbOptionInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.getShowTripDateOnPaymentDetailsInteractor = getShowTripDateOnPaymentDetailsInteractor;
        this.onEditShoppingDateEmitter = new RxEventEmitter<>();
        this.onEditItemEmitter = new RxEventEmitter<>();
        this.onValidationErrorEmitter = new RxEventEmitter<>();
        this.onContinueToShoppersEmitter = new RxEventEmitter<>();
        this.onScanAnotherItemEmitter = new RxEventEmitter<>();
        this.restoreStateLock = new LogicalLock();
        this.editShoppingDateDisposable = new SerialDisposable();
        this.continueToShoppersDisposable = new SerialDisposable();
        this.setShoppingDateDisposable = new SerialDisposable();
    }

    @Override
    protected void onCleared() {
        // Disposing here stops any trip read still running, so none of these three actions emits
        // after the view model is cleared.
        editShoppingDateDisposable.dispose();
        continueToShoppersDisposable.dispose();
        setShoppingDateDisposable.dispose();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        // The state argument has no fields, so only the lock call takes effect.
        restoreStateLock.lock();
    }

    public Observable<ItemCartFragmentInfo> getItemCartFragmentInfo() {
        // Empty Optionals are dropped, so the combined stream waits until a trip is present.
        Observable<Trip> observable = getActiveTripInteractor.get()
                .filter(tripOptional -> tripOptional.isPresent())
                .map(tripOptional -> tripOptional.get());

        // combineLatest emits nothing until all four sources have emitted once. After that it
        // rebuilds the screen model whenever any one of them emits again. The nsdo2 flag is read
        // once per subscription through fromCallable.
        return Observable.combineLatest(observable,
                Observable.fromCallable(getUsesNsdo2Interactor::get),
                getShowCbOptionInteractor.get(),
                getShowTripDateOnPaymentDetailsInteractor.get(),
                (trip, usesNsdo2, showCbOption, showTripDate) -> {
                    // Fall back to a default trip with a placeholder store when no store is set
                    if (trip == null || trip.getStore() == null) {
                        // The fallback replaces the whole trip, not only its store. The shopping
                        // date and scanned items then come from Trip.createDefault(), not from the
                        // incoming trip.
                        StoreInfo store = new StoreInfo();
                        store.setStoreName("Unknown");

                        trip = Trip.createDefault();
                        trip.setStore(store);
                    }

                    // The third argument is the inverse of showTripDate: a true setting passes
                    // false.
                    return new ItemCartFragmentInfo(trip.getStore().getStoreName(),
                            trip.getShoppingDate(),
                            !showTripDate,
                            new ScannedItemInfoList(
                                    trip.getScannedItems(),
                                    usesNsdo2,
                                    showCbOption));
                });
    }

    public Observable<DateTime> getOnEditShoppingDate() {
        return onEditShoppingDateEmitter.observe();
    }

    public Observable<ScannedItemInfo> getOnEditItem() {
        return onEditItemEmitter.observe();
    }

    public Observable<ValidationError> getOnValidationError() {
        return onValidationErrorEmitter.observe();
    }

    public Observable<Object> getOnContinueToShoppers() {
        return onContinueToShoppersEmitter.observe();
    }

    public Observable<Object> getOnScanAnotherItem() {
        return onScanAnotherItemEmitter.observe();
    }

    public void editShoppingDate() {
        // take(1) comes before filter, so if the first value is an empty Optional the read
        // completes with no event at all. No error handler is passed to subscribe, so an error
        // from the trip stream goes to RxJava's global error handler.
        editShoppingDateDisposable.set(
                getActiveTripInteractor.get()
                        .take(1)
                        .filter(tripOptional -> tripOptional.isPresent())
                        .map(tripOptional -> tripOptional.get())
                        .subscribeOn(Schedulers.io())
                        .subscribe((trip) -> {
                            // This runs under subscribeOn(Schedulers.io()) with no observeOn, so
                            // subscribers may receive the date off the main thread.
                            onEditShoppingDateEmitter.onNext(trip.getShoppingDate());
                        }));
    }

    public void editItem(ScannedItemInfo scannedItem) {
        // The item is passed on unchanged, and no trip read is involved.
        onEditItemEmitter.onNext(scannedItem);
    }

    public void continueToShoppers() {
        // This uses the same one-value read as editShoppingDate. An empty first Optional therefore
        // yields neither a validation error nor the continue event.
        continueToShoppersDisposable.set(
                getActiveTripInteractor.get()
                        .take(1)
                        .filter(tripOptional -> tripOptional.isPresent())
                        .map(tripOptional -> tripOptional.get())
                        .subscribeOn(Schedulers.io())
                        .subscribe((trip) -> {
                            DateTime now = DateUtils.INSTANCE.getTimeFromLocalTimeZone();
                            // Bounds are built from local midnight. With now at 14:30 on day D,
                            // todayMidnight is D 00:00, tomorrowMidnight is D+1 00:00 and
                            // oneMonthAgoMidnight is D-30 00:00.
                            DateTime todayMidnight = now.withMillisOfDay(0);
                            DateTime tomorrowMidnight= todayMidnight.plusDays(1);
                            DateTime oneMonthAgoMidnight = todayMidnight.minusDays(30);

                            // After tomorrowMidnight minus 1 ms means at or after
                            // tomorrowMidnight. Any time on day D passes, and D+1 00:00 fails.
                            if ( trip.getShoppingDate().isAfter(tomorrowMidnight.minusMillis(1)) ) {
                                onValidationErrorEmitter.onNext(ValidationError.SHOPPING_DATE_IN_FUTURE);
                            } else if ( trip.getShoppingDate().isBefore(oneMonthAgoMidnight) ) {
                                // This is reached for dates before D-30 00:00. D-30 00:00 itself
                                // passes because isBefore is strict.
                                onValidationErrorEmitter.onNext(ValidationError.SHOPPING_DATE_IN_PAST);
                            } else if ( trip.getScannedItems() == null || trip.getScannedItems().isEmpty() ) {
                                // A null list and an empty list both count as an empty cart, and
                                // this is checked only after both date checks pass.
                                onValidationErrorEmitter.onNext(ValidationError.ITEM_CART_EMPTY);
                            } else {
                                // Only a trip that passes all three checks emits the continue
                                // event.
                                onContinueToShoppersEmitter.onNext(RxEventEmitter.EMPTY);
                            }
                        }));
    }

    public void scanAnotherItem() {
        // The event carries no data, so the shared EMPTY marker is emitted.
        onScanAnotherItemEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void setShoppingDate(DateTime shoppingDate) {
        // Reads the active trip once, sets its date on that same object and hands it to
        // updateActiveTripInteractor. If the first value is an empty Optional, the new date is
        // dropped.
        setShoppingDateDisposable.set(
                getActiveTripInteractor.get()
                        .take(1)
                        .filter(tripOptional -> tripOptional.isPresent())
                        .map(tripOptional -> tripOptional.get())
                        .subscribeOn(Schedulers.io())
                        .subscribe((trip) -> {
                            trip.setShoppingDate(shoppingDate);
                            updateActiveTripInteractor.update(trip);
                        }));
    }
}
