/*
 * Holds the payment-details form for the active trip as eight BehaviorSubjects, each seeded with a
 * default, and merges them with a config stream into PaymentDetailsForm objects for the screen.
 * Setter methods push new values onto those subjects on the io scheduler, and two of them also
 * clear a dependent field. submitTrip takes one snapshot of the form, validates it and saves it,
 * then reports success or a validation error through event emitters. A separate path reads and
 * updates the active trip's shopping date, accepting only dates from thirty days back through the
 * end of today. getState and restoreState copy the field values out and back in.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetPaymentDetailsConfigInteractor;
import com.eldavik.ncpmobile.interactors.trip.SavePaymentDetailsToTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.ValidateTripPaymentDetailsInteractor;
import com.eldavik.ncpmobile.models.CardTypeData;
import com.eldavik.ncpmobile.models.LoyaltyCard;
import com.eldavik.ncpmobile.models.MethodOfPaymentData;
import com.eldavik.ncpmobile.models.ProductUseItem;
import com.eldavik.ncpmobile.models.presentation.PaymentDetailsForm;
import com.eldavik.ncpmobile.models.presentation.PaymentDetailsValues;
import com.eldavik.ncpmobile.models.presentation.TripPaymentDetailsValidationException;
import com.eldavik.ncpmobile.utils.DateUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class PaymentDetailsFragmentViewModel extends ViewModel {

    private final ValidateTripPaymentDetailsInteractor validateTripPaymentDetailsInteractor;
    private final GetPaymentDetailsConfigInteractor getPaymentDetailsConfigInteractor;
    private final SavePaymentDetailsToTripInteractor savePaymentDetailsToTripInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    private final GetShowTripDateOnPaymentDetailsInteractor getShowTripDateOnPaymentDetailsInteractor;
    /**
     * The subjects are serialized because setters call onNext from io-scheduler threads, possibly
     * at the same time. The default values let combineLatest in getPaymentDetailsValues emit as
     * soon as it is subscribed.
     */
    private final Subject<Boolean> usedFreqShopperCardSubject = BehaviorSubject.createDefault(false).toSerialized();
    private final Subject<Optional<LoyaltyCard>> freqShopperCardSubject = BehaviorSubject.createDefault(Optional.<LoyaltyCard>absent()).toSerialized();
    private final Subject<Boolean> usedDoubleCouponsSubject = BehaviorSubject.createDefault(false).toSerialized();
    private final Subject<Optional<ProductUseItem>> productUseSubject = BehaviorSubject.createDefault(Optional.<ProductUseItem>absent()).toSerialized();
    private final Subject<Optional<MethodOfPaymentData>> paymentMethodSubject = BehaviorSubject.createDefault(Optional.<MethodOfPaymentData>absent()).toSerialized();
    private final Subject<Optional<CardTypeData>> cardTypeSubject = BehaviorSubject.createDefault(Optional.<CardTypeData>absent()).toSerialized();
    private final Subject<Optional<StringWithSelection>> totalSpentSubject = BehaviorSubject.createDefault(Optional.<StringWithSelection>absent()).toSerialized();
    private final Subject<Boolean> totalSpentWarningDismissedSubject = BehaviorSubject.createDefault(false).toSerialized();
    private final RxEventEmitter<TripPaymentDetailsValidationException> onValidationErrorEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onSubmitTripEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<DateTime> onEditShoppingDateEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<DateTime> onShoppingDateChangedEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<ValidationError> onTripDateInvalidEmitter = new RxEventEmitter<>();
    /**
     * Each action has its own SerialDisposable, so a new call disposes the previous subscription
     * of the same action, and onCleared can release them all.
     */
    private final SerialDisposable submitTripDisposable = new SerialDisposable();
    private final SerialDisposable setTotalSpentDisposable = new SerialDisposable();
    private final SerialDisposable setUsedFrequentShopperCardDisposable = new SerialDisposable();
    private final SerialDisposable selectFrequentShopperCardDisposable = new SerialDisposable();
    private final SerialDisposable setUsedDoubleCouponsDisposable = new SerialDisposable();
    private final SerialDisposable selectProductPrimaryUsageDisposable = new SerialDisposable();
    private final SerialDisposable selectPaymentMethodDisposable = new SerialDisposable();
    private final SerialDisposable selectCardTypeDisposable = new SerialDisposable();
    private final SerialDisposable dismissTotalSpentWarningDisposable = new SerialDisposable();
    private final SerialDisposable editShoppingDateDisposable = new SerialDisposable();
    private final SerialDisposable setShoppingDateDisposable = new SerialDisposable();
    private final SerialDisposable loadShoppingDateDisposable = new SerialDisposable();
    private final LogicalLock restoreStateLock = new LogicalLock();
    /**
     * There is one permit. submitTrip runs only when it can take it, so a second tap while a
     * submit is in flight is ignored. The success path and the error path both hand the permit
     * back.
     */
    private Semaphore submitSemaphore = new Semaphore(1);

    @Inject
    public PaymentDetailsFragmentViewModel(ValidateTripPaymentDetailsInteractor validateTripPaymentDetailsInteractor,
                                           GetPaymentDetailsConfigInteractor getPaymentDetailsConfigInteractor,
                                           SavePaymentDetailsToTripInteractor savePaymentDetailsToTripInteractor,
                                           GetActiveTripInteractor getActiveTripInteractor,
                                           UpdateActiveTripInteractor updateActiveTripInteractor,
                                           GetShowTripDateOnPaymentDetailsInteractor getShowTripDateOnPaymentDetailsInteractor) {
        this.validateTripPaymentDetailsInteractor = validateTripPaymentDetailsInteractor;
        this.getPaymentDetailsConfigInteractor = getPaymentDetailsConfigInteractor;
        this.savePaymentDetailsToTripInteractor = savePaymentDetailsToTripInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.getShowTripDateOnPaymentDetailsInteractor = getShowTripDateOnPaymentDetailsInteractor;

        // Looks up the stored shopping date once at creation and pushes it to
        // onShoppingDateChangedEmitter.
        getShoppingDate();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing every SerialDisposable cancels any pending setter, submit or date lookup, so
        // none of them runs after the view model is cleared.
        submitTripDisposable.dispose();
        setTotalSpentDisposable.dispose();
        setUsedFrequentShopperCardDisposable.dispose();
        selectFrequentShopperCardDisposable.dispose();
        setUsedDoubleCouponsDisposable.dispose();
        selectProductPrimaryUsageDisposable.dispose();
        selectPaymentMethodDisposable.dispose();
        selectCardTypeDisposable.dispose();
        dismissTotalSpentWarningDisposable.dispose();
        editShoppingDateDisposable.dispose();
        setShoppingDateDisposable.dispose();
        loadShoppingDateDisposable.dispose();
    }

    public State getState() {
        // blockingFirst returns at once because every subject combined in getPaymentDetailsValues
        // already holds a value, so combineLatest emits on subscription.
        PaymentDetailsValues paymentDetailsValues = this.getPaymentDetailsValues().blockingFirst();
        return new State(paymentDetailsValues);
    }

    public void restoreState(State state) {
        // The restore runs only when lock() returns false; a null state is also ignored.
        if (restoreStateLock.lock()) return;
        if (state == null) return;

        PaymentDetailsValues paymentDetailsValues = state.getPaymentDetailsValues();
        usedFreqShopperCardSubject.onNext(paymentDetailsValues.isUsedFreqShopperCard());
        // Null fields in the saved values become absent Optionals, matching the subjects'
        // defaults.
        freqShopperCardSubject.onNext(Optional.fromNullable(paymentDetailsValues.getFreqShopperCard()));
        usedDoubleCouponsSubject.onNext(paymentDetailsValues.isUsedDoubleCoupons());
        productUseSubject.onNext(Optional.fromNullable(paymentDetailsValues.getProductUse()));
        paymentMethodSubject.onNext(Optional.fromNullable(paymentDetailsValues.getPaymentMethod()));
        cardTypeSubject.onNext(Optional.fromNullable(paymentDetailsValues.getCardType()));
        totalSpentSubject.onNext(Optional.fromNullable(paymentDetailsValues.getTotalSpentStringWithSelection()));
        totalSpentWarningDismissedSubject.onNext(paymentDetailsValues.isTotalSpentWarningDismissed());
    }

    public Observable<TripPaymentDetailsValidationException> getOnValidationError() {
        return onValidationErrorEmitter.observe();
    }

    public Observable<Object> getOnSubmitTrip() {
        return onSubmitTripEmitter.observe();
    }

    public Observable<DateTime> getOnEditShoppingDate() {
        return onEditShoppingDateEmitter.observe();
    }

    public Observable<DateTime> getOnShoppingDateChanged() {
        return onShoppingDateChangedEmitter.observe();
    }

    public Observable<ValidationError> getOnInvalidTripDate() {
        return onTripDateInvalidEmitter.observe();
    }

    public Observable<PaymentDetailsForm> getPaymentDetailsForm() {
        // Emits only after both the config and the values have emitted, then again whenever either
        // of them changes.
        return Observable.combineLatest(
                getPaymentDetailsConfigInteractor.get(),
                getPaymentDetailsValues(),
                PaymentDetailsForm::new);
    }

    /**
     * Rebuilds PaymentDetailsValues on any field change, and unwraps each absent Optional back to
     * null.
     */
    private Observable<PaymentDetailsValues> getPaymentDetailsValues() {
        return Observable.combineLatest(
                usedFreqShopperCardSubject,
                freqShopperCardSubject,
                usedDoubleCouponsSubject,
                productUseSubject,
                paymentMethodSubject,
                cardTypeSubject,
                totalSpentSubject,
                totalSpentWarningDismissedSubject,
                (usedFreqShopperCard, freqShopperCard, usedDoubleCoupons, productUse, paymentMethod, cardType,
                 totalSpent, totalSpentWarningDismissed) -> new PaymentDetailsValues(
                        usedFreqShopperCard,
                        freqShopperCard.orNull(),
                        usedDoubleCoupons,
                        productUse.orNull(),
                        paymentMethod.orNull(),
                        cardType.orNull(),
                        totalSpent.orNull(),
                        totalSpentWarningDismissed));
    }

    /**
     * Passes the interactor's flag through and keeps no local state.
     */
    public Observable<Boolean> isDatePickerVisible() {
        return getShowTripDateOnPaymentDetailsInteractor.get();
    }

    public void setTotalSpent(StringWithSelection totalSpentStringWithSelection) {
        // The push runs on the io scheduler; calling again before it runs disposes the earlier
        // pending push.
        setTotalSpentDisposable.set(Completable
                .fromAction(() -> totalSpentSubject.onNext(Optional.of(totalSpentStringWithSelection)))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    public void setUsedFrequentShopperCard(boolean usedFrequentShopperCard) {
        setUsedFrequentShopperCardDisposable.set(Completable
                .fromAction(() -> {
                    usedFreqShopperCardSubject.onNext(usedFrequentShopperCard);
                    // Unticking the card option also clears the chosen card, so the earlier
                    // selection does not survive unticking.
                    if (!usedFrequentShopperCard) {
                        freqShopperCardSubject.onNext(Optional.<LoyaltyCard>absent());
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    public void selectFrequentShopperCard(LoyaltyCard card) {
        selectFrequentShopperCardDisposable.set(Completable
                .fromAction(() -> freqShopperCardSubject.onNext(Optional.fromNullable(card)))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    public void setUsedDoubleCoupons(boolean usedDoubleCoupons) {
        setUsedDoubleCouponsDisposable.set(Completable
                .fromAction(() -> usedDoubleCouponsSubject.onNext(usedDoubleCoupons))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    public void selectProductPrimaryUsage(ProductUseItem productPrimaryUsage) {
        selectProductPrimaryUsageDisposable.set(Completable
                .fromAction(() -> productUseSubject.onNext(Optional.fromNullable(productPrimaryUsage)))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    public void selectPaymentMethod(MethodOfPaymentData paymentMethod) {
        selectPaymentMethodDisposable.set(Completable
                .fromAction(() -> {
                    paymentMethodSubject.onNext(Optional.fromNullable(paymentMethod));
                    // A method without card types, or no method at all, clears any card type
                    // chosen for an earlier method.
                    if (paymentMethod == null || !paymentMethod.getHasCardTypes()) {
                        cardTypeSubject.onNext(Optional.<CardTypeData>absent());
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    public void selectCardType(CardTypeData cardType) {
        selectCardTypeDisposable.set(Completable
                .fromAction(() -> cardTypeSubject.onNext(Optional.fromNullable(cardType)))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    public void submitTrip() {
        // tryAcquire does not wait: when a submit already holds the permit, this call returns
        // without doing anything.
        if (!submitSemaphore.tryAcquire()) return;

        submitTripDisposable.set(getPaymentDetailsForm()
                .take(1)
                .doOnNext(validateTripPaymentDetailsInteractor::validate)
                .map(PaymentDetailsForm::getValues)
                .flatMapCompletable(savePaymentDetailsToTripInteractor::save)
                .subscribe(() -> {
                    this.onSubmitTripEmitter.onNext(RxEventEmitter.EMPTY);
                    submitSemaphore.release();
                }, e -> {
                    // Only validation failures are reported to the screen. Any other error, such
                    // as a failing save, is dropped after the permit is released.
                    if (e instanceof TripPaymentDetailsValidationException) {
                        this.onValidationErrorEmitter.onNext((TripPaymentDetailsValidationException) e);
                    }
                    submitSemaphore.release();
                }));
    }

    public void dismissTotalSpentWarning() {
        // Sets the dismissed flag first and calls submitTrip only after that push completes, so
        // the snapshot that submit takes already includes the dismissal.
        dismissTotalSpentWarningDisposable.set(Completable
                .fromAction(() -> totalSpentWarningDismissedSubject.onNext(true))
                .subscribeOn(Schedulers.io())
                .subscribe(this::submitTrip, e -> {}));
    }

    public void editShoppingDate() {
        // Optional::get throws when there is no active trip, and the empty error handler then
        // drops the request.
        editShoppingDateDisposable.set(getActiveTripInteractor
                .get()
                .map(Optional::get)
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(trip -> onEditShoppingDateEmitter.onNext(trip.getShoppingDate()), e -> {}));
    }

    private void getShoppingDate() {
        loadShoppingDateDisposable.set(getActiveTripInteractor
                .get()
                .map(Optional::get)
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(trip -> onShoppingDateChangedEmitter.onNext(trip.getShoppingDate()), e -> {}));
    }

    private boolean isDateValid(DateTime tripDate) {
        // Example: with now at 14:00 on day D, end is 00:00 on day D+1 and beginning is 00:00 on
        // day D-30. Any time on day D is accepted, 00:00 on D+1 counts as future, and 23:59 on
        // D-31 counts as past.
        DateTime now = DateUtils.INSTANCE.getTimeFromLocalTimeZone();
        DateTime end = now.withMillisOfDay(0).plusDays(1);
        DateTime beginning = now.withMillisOfDay(0).minusDays(30);

        // Subtracting one millisecond makes end itself count as future, so a tripDate exactly at
        // the midnight after today fails.
        if (tripDate.isAfter(end.minusMillis(1))) {
            onTripDateInvalidEmitter.onNext(ValidationError.SHOPPING_DATE_IN_FUTURE);
            return false;
        }
        // beginning itself passes, since isBefore is strict.
        if (tripDate.isBefore(beginning)) {
            onTripDateInvalidEmitter.onNext(ValidationError.SHOPPING_DATE_IN_PAST);
            return false;
        }
        return true;
    }

    public void setShoppingDate(DateTime date) {

        setShoppingDateDisposable.set(getActiveTripInteractor
                .get()
                .map(Optional::get)
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(trip -> {
                    // An invalid date has already emitted its ValidationError inside isDateValid,
                    // and the trip is left unchanged.
                    if (!isDateValid(date)) return;

                    trip.setShoppingDate(date);
                    updateActiveTripInteractor.update(trip);
                    // The emitted date is read back from the trip after the update, not taken from
                    // the argument.
                    onShoppingDateChangedEmitter.onNext(trip.getShoppingDate());
                }, e -> {}));
    }

    /**
     * Reasons sent on onTripDateInvalidEmitter when isDateValid rejects a date.
     */
    public enum ValidationError {
        SHOPPING_DATE_IN_FUTURE,
        SHOPPING_DATE_IN_PAST
    }

    /**
     * A snapshot of the form values, built by getState and read back by restoreState.
     */
    public static class State implements Serializable {
        private final PaymentDetailsValues paymentDetailsValues;

        public State(PaymentDetailsValues paymentDetailsValues) {
            this.paymentDetailsValues = paymentDetailsValues;
        }

        public PaymentDetailsValues getPaymentDetailsValues() {
            return paymentDetailsValues;
        }
    }
}
