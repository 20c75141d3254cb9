/*
 * Backs the trip shopper list screen. getTripShoppersInfo merges the active trip, the shopper
 * list, the receipt-group count and the mobShwRcpt flag into one TripShoppersInfo stream. The
 * command methods run trip interactors and report outcomes through event emitters. Each command
 * keeps its subscription in its own SerialDisposable, so repeating a command disposes the earlier
 * run, and onCleared disposes them all. addShopper is gated by a lock that is released when its
 * check ends, and continueToPaymentDetails reads the trip once to choose between two navigation
 * events.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.content.CanAddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;
import com.eldavik.ncpmobile.interactors.trip.AddAdditionalShopperForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.RemoveAdditionalShopperFromTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectMainShopperForTripInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.presentation.TripShoppersInfo;
import com.eldavik.ncpmobile.models.trip.DataEntryChoice;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

public class TripShopperListFragmentViewModel extends ViewModel {
    private final GetShoppersInteractor getShoppersInteractor;
    private final SelectMainShopperForTripInteractor selectMainShopperForTripInteractor;
    private final AddAdditionalShopperForTripInteractor addAdditionalShopperForTripInteractor;
    private final RemoveAdditionalShopperFromTripInteractor removeAdditionalShopperFromTripInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;
    private final GetReceiptGroupInteractor getReceiptGroupInteractor;
    private final GetMobShwRcptInteractor getMobShwRcptInteractor;
    private final CanAddShopperInteractor canAddShopperInteractor;

    /**
     * The fragment subscribes to these event sources through the getOn methods, and every event
     * carries RxEventEmitter.EMPTY rather than data.
     */
    private final RxEventEmitter<Object> onAddShopperEmitter;
    private final RxEventEmitter<Object> onCannotAddShopperEmitter;
    private final RxEventEmitter<Object> onMainShopperNotSelectedEmitter;
    private final RxEventEmitter<Object> onContinueToPaymentDetailsEmitter;
    private final RxEventEmitter<Object> onOpenHelpEmitter;

    /**
     * There is one slot per command because SerialDisposable.set disposes the previous
     * subscription, so a repeated command cancels its own earlier run but not the runs of other
     * commands.
     */
    private final SerialDisposable selectMainShopperDisposable;
    private final SerialDisposable addAdditionalShopperDisposable;
    private final SerialDisposable removeAdditionalShopperDisposable;
    private final SerialDisposable continueDisposable;
    private final SerialDisposable addShopperDisposable;

    /**
     * restoreStateLock is taken in restoreState. addShopperLock is taken at the start of
     * addShopper and released in doFinally when the capability check ends.
     */
    private final LogicalLock restoreStateLock;
    private final LogicalLock addShopperLock;

    @Inject
    public TripShopperListFragmentViewModel(
            GetShoppersInteractor getShoppersInteractor,
            SelectMainShopperForTripInteractor selectMainShopperForTripInteractor,
            AddAdditionalShopperForTripInteractor addAdditionalShopperForTripInteractor,
            RemoveAdditionalShopperFromTripInteractor removeAdditionalShopperFromTripInteractor,
            GetActiveTripInteractor getActiveTripInteractor,
            GetReceiptGroupInteractor getReceiptGroupInteractor,
            GetMobShwRcptInteractor getMobShwRcptInteractor,
            CanAddShopperInteractor canAddShopperInteractor
    ) {
        this.getShoppersInteractor = getShoppersInteractor;
        this.selectMainShopperForTripInteractor = selectMainShopperForTripInteractor;
        this.addAdditionalShopperForTripInteractor = addAdditionalShopperForTripInteractor;
        this.removeAdditionalShopperFromTripInteractor = removeAdditionalShopperFromTripInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
        this.getReceiptGroupInteractor = getReceiptGroupInteractor;
        this.getMobShwRcptInteractor = getMobShwRcptInteractor;
        this.canAddShopperInteractor = canAddShopperInteractor;

        onAddShopperEmitter = new RxEventEmitter<>();
        onCannotAddShopperEmitter = new RxEventEmitter<>();
        onMainShopperNotSelectedEmitter = new RxEventEmitter<>();
        onContinueToPaymentDetailsEmitter = new RxEventEmitter<>();
        onOpenHelpEmitter = new RxEventEmitter<>();

        selectMainShopperDisposable = new SerialDisposable();
        addAdditionalShopperDisposable = new SerialDisposable();
        removeAdditionalShopperDisposable = new SerialDisposable();
        continueDisposable = new SerialDisposable();
        addShopperDisposable = new SerialDisposable();

        restoreStateLock = new LogicalLock();
        addShopperLock = new LogicalLock();
    }

    /**
     * Disposing each slot cancels any interactor call still running. A disposed SerialDisposable
     * also disposes anything set on it later, so commands issued after clearing never run.
     */
    @Override
    protected void onCleared() {
        selectMainShopperDisposable.dispose();
        addAdditionalShopperDisposable.dispose();
        removeAdditionalShopperDisposable.dispose();
        continueDisposable.dispose();
        addShopperDisposable.dispose();
    }

    /**
     * State has no fields, so a saved state carries no data back to restoreState.
     */
    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        restoreStateLock.lock();
    }

    /**
     * combineLatest emits only after all four sources have emitted at least once, then recomputes
     * on each new value from any of them. Trips whose Optional is absent are filtered out before
     * the combine, so option.get() below always has a value.
     */
    public Observable<TripShoppersInfo> getTripShoppersInfo() {
        return Observable.combineLatest(
                getActiveTripInteractor.get().filter(Optional::isPresent),
                getShoppersInteractor.get(),
                getReceiptGroupInteractor.get(),
                getMobShwRcptInteractor.get(),
                (option, shoppers, receiptGroups, mobShwRcpt) -> {
                    Trip trip = option.get();

                    final DataEntryChoice dataEntryChoice = trip.getDataEntryChoice();
                    // The button shows when the data entry choice is SCAN_MY_RECEIPT, or when the
                    // choice is NONE, mobShwRcpt is true and there is exactly one receipt group.
                    // For example, NONE with true and 1 group gives true, and NONE with true and 2
                    // groups gives false.
                    final boolean showOpenCbButton = (
                            dataEntryChoice == DataEntryChoice.NONE && mobShwRcpt && receiptGroups == 1
                    ) || dataEntryChoice == DataEntryChoice.SCAN_MY_RECEIPT;

                    return new TripShoppersInfo(
                            shoppers,
                            trip.getMainShopper(),
                            trip.getAdditionalShoppers(),
                            showOpenCbButton
                    );
                }
        );
    }

    public Observable<Object> getOnAddShopper() {
        return onAddShopperEmitter.observe();
    }

    public Observable<Object> getOnCannotAddShopper() {
        return onCannotAddShopperEmitter.observe();
    }

    public Observable<Object> getOnMainShopperNotSelected() {
        return onMainShopperNotSelectedEmitter.observe();
    }

    public Observable<Object> getOnContinueToPaymentDetails() {
        return onContinueToPaymentDetailsEmitter.observe();
    }

    public Observable<Object> getOnOpenHelp() {
        return onOpenHelpEmitter.observe();
    }

    /**
     * Completion and errors are both ignored, so any change on screen has to arrive through
     * getTripShoppersInfo.
     */
    public void selectMainShopper(ShopperInfo mainShopper) {
        selectMainShopperDisposable.set(
                selectMainShopperForTripInteractor
                        .select(mainShopper)
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {}, e -> {})
        );
    }

    /**
     * Follows the same pattern as selectMainShopper, with its own slot so an add does not cancel a
     * pending remove or selection.
     */
    public void addAdditionalShopper(ShopperInfo shopper) {
        addAdditionalShopperDisposable.set(
                addAdditionalShopperForTripInteractor
                        .add(shopper)
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {}, e -> {})
        );
    }

    /**
     * Removal uses a separate slot from addition, so adding and removing different shoppers in
     * quick succession both run.
     */
    public void removeAdditionalShopper(ShopperInfo shopper) {
        removeAdditionalShopperDisposable.set(
                removeAdditionalShopperFromTripInteractor
                        .remove(shopper)
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {}, e -> {})
        );
    }

    /**
     * If lock() reports true, the call returns without querying. Otherwise doFinally unlocks when
     * the check succeeds, fails or is disposed, so the lock is not left held after the
     * subscription ends.
     */
    public void addShopper() {
        if (addShopperLock.lock()) {
            return;
        }

        // There is no subscribeOn here, so the check subscribes on the calling thread unless the
        // interactor switches schedulers itself, and the emitters fire on that thread.
        addShopperDisposable.set(
                canAddShopperInteractor
                        .get()
                        .doFinally(addShopperLock::unlock)
                        .subscribe(canAdd -> {
                            // A true result raises the add event and false raises the cannot-add
                            // event, so exactly one of the two fires per successful check and
                            // neither fires on error.
                            if (canAdd) {
                                onAddShopperEmitter.onNext(RxEventEmitter.EMPTY);
                            } else {
                                onCannotAddShopperEmitter.onNext(RxEventEmitter.EMPTY);
                            }
                        }, e -> {})
        );
    }

    /**
     * Only the first trip value is read. If that Optional is absent, Optional.get throws, the
     * empty error handler swallows the exception, and neither navigation event fires.
     */
    public void continueToPaymentDetails() {
        continueDisposable.set(
                getActiveTripInteractor.get()
                        .take(1)
                        .map(Optional::get)
                        .subscribeOn(Schedulers.io())
                        .subscribe(trip -> {
                            // Do not proceed if main shopper is not selected
                            if (trip.getMainShopper() == null) {
                                onMainShopperNotSelectedEmitter.onNext(RxEventEmitter.EMPTY);
                                return;
                            }

                            // This is reached only when a main shopper is set; additional shoppers
                            // are not checked.
                            onContinueToPaymentDetailsEmitter.onNext(RxEventEmitter.EMPTY);
                        }, e -> {})
        );
    }

    public void openHelp() {
        onOpenHelpEmitter.onNext(RxEventEmitter.EMPTY);
    }

    /**
     * A Serializable marker class with no fields.
     */
    public static class State implements Serializable {}
}
