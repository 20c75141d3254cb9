/*
 * Drives a reward redemption screen. It loads a brand's gift cards and the user's points, keeps
 * the card list and the current selection in BehaviorSubjects, and reports each outcome through
 * RxEventEmitter streams that the screen observes. Redemption runs in sequence: redeemGiftCard
 * validates and stores pending confirmation info, confirmGiftCardOrder sends a two-factor code and
 * then prompts with that info, and submitGiftCardOrder redeems with the entered code. Submissions
 * that fail with HTTP 401 or 500 are counted, and reaching the configured number of tries writes a
 * lockout time that redeemGiftCard checks first. Each background request has its own
 * SerialDisposable, and all five are disposed in onCleared.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.RedeemRewardInteractor;
import com.eldavik.ncpmobile.interactors.auth.Send2FactorAuthInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLockoutDateTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPointBalanceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRedeem2faLockoutMinutesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRedeem2faTriesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetLockoutDateTimeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetPointBalanceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.models.Brand;
import com.eldavik.ncpmobile.models.GiftCard;
import com.eldavik.ncpmobile.models.presentation.GiftCardListWithSelection;
import com.eldavik.ncpmobile.models.presentation.GiftCardOrderConfirmationInfo;
import com.eldavik.ncpmobile.models.presentation.SubmitGiftCardOrderException;
import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

import retrofit2.HttpException;

public class RewardDetailsFragmentViewModel extends ViewModel {
    private final NcpMobileService ncpMobileService;
    private final GetPointBalanceInteractor getPointBalanceInteractor;
    private final SetPointBalanceInteractor setPointBalanceInteractor;
    private final GetEmailInteractor getEmailInteractor;
    private final FetchCustomerInfoInteractor fetchCustomerInfoInteractor;
    private final Send2FactorAuthInteractor send2FactorAuthInteractor;
    private final GetUsernameInteractor getUsernameInteractor;
    private final GetAuthTokenInteractor getAuthTokenInteractor;
    private final GetLockoutDateTimeInteractor getLockoutDateTimeInteractor;
    private final SetLockoutDateTimeInteractor setLockoutDateTimeInteractor;
    private final GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor;
    private final GetRedeem2faTriesInteractor getRedeem2faTriesInteractor;
    private final GetRedeem2faLockoutMinutesInteractor getRedeem2faLockoutMinutesInteractor;
    private final FetchUnsecureConfigurationInteractor fetchUnsecureConfigurationInteractor;
    private final RedeemRewardInteractor redeemRewardInteractor;
    private final Brand brand;
    /**
     * Wrapped with toSerialized because background subscriptions push into it. The BehaviorSubject
     * default of an empty list lets blockingFirst and getState read a value at once instead of
     * waiting.
     */
    private final Subject<List<GiftCard>> giftCardListSubject;
    /**
     * Absent until selectGiftCard runs. Optional stands in for null because RxJava subjects reject
     * null items.
     */
    private final Subject<Optional<GiftCard>> selectedGiftCardSubject;
    private final RxEventEmitter<Object> onRedeemLockoutEmitter;
    private final RxEventEmitter<Object> onGiftCardNotSelectedEmitter;
    private final RxEventEmitter<Object> onUserEmailMissingEmitter;
    private final RxEventEmitter<Object> onNotEnoughPointsEmitter;
    private final RxEventEmitter<GiftCardOrderConfirmationInfo> onConfirmGiftCardOrderEmitter;
    private final RxEventEmitter<Object> onShowProgressEmitter;
    private final RxEventEmitter<Object> onHideProgressEmitter;
    private final RxEventEmitter<Throwable> on2faExceptionEmitter;
    private final RxEventEmitter<GiftCardOrderConfirmationInfo> on2faConfirmationPromptEmitter;
    private final RxEventEmitter<Object> onRedeemCardSuccessEmitter;
    private final RxEventEmitter<SubmitGiftCardOrderException> onRedeemCardExceptionEmitter;
    /**
     * Each SerialDisposable holds one kind of request. Its set disposes the previous subscription,
     * so a repeated call cancels the earlier request of that kind before the new one starts.
     */
    private final SerialDisposable getPointBalanceDisposable;
    private final SerialDisposable getGiftCardListDisposable;
    private final SerialDisposable send2faDisposable;
    private final SerialDisposable sendRedeemRewardDisposable;
    private final SerialDisposable fetchUnsecureConfigurationDisposable;
    /**
     * Set before the request starts, so later calls do nothing even if that first request failed.
     */
    private boolean loadGiftCardListCalledOnce;
    /**
     * Written by redeemGiftCard and read by confirmGiftCardOrder, retrySubmitOrder and getState.
     * It stays null until a redeemGiftCard call passes every check or restoreState supplies one.
     */
    private GiftCardOrderConfirmationInfo pendingGiftCardOrderConfirmationInfo;
    /**
     * Counts HTTP 401 and 500 failures from submitGiftCardOrder and is reset only when a lockout
     * is written. It is volatile because the error callback can run on an io thread while other
     * calls come from the caller's thread.
     */
    private volatile int failedRedemptionAttemptsCount;
    /**
     * Guards restoreState: when its lock() reports true, the incoming state is skipped.
     */
    private final LogicalLock restoreStateLock;

    @Inject
    public RewardDetailsFragmentViewModel(
            NcpMobileService ncpMobileService,
            GetPointBalanceInteractor getPointBalanceInteractor,
            SetPointBalanceInteractor setPointBalanceInteractor,
            GetEmailInteractor getEmailInteractor,
            FetchCustomerInfoInteractor fetchCustomerInfoInteractor,
            Send2FactorAuthInteractor send2FactorAuthInteractor,
            GetUsernameInteractor getUsernameInteractor,
            GetAuthTokenInteractor getAuthTokenInteractor,
            GetLockoutDateTimeInteractor getLockoutDateTimeInteractor,
            SetLockoutDateTimeInteractor setLockoutDateTimeInteractor,
            GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor,
            GetRedeem2faTriesInteractor getRedeem2faTriesInteractor,
            GetRedeem2faLockoutMinutesInteractor getRedeem2faLockoutMinutesInteractor,
            FetchUnsecureConfigurationInteractor fetchUnsecureConfigurationInteractor,
            RedeemRewardInteractor redeemRewardInteractor,
            @Named("com.eldavik.ncpmobile.fragments.RewardDetailsFragment_brand") Brand brand
    ) {
        this.ncpMobileService = ncpMobileService;
        this.getPointBalanceInteractor = getPointBalanceInteractor;
        this.setPointBalanceInteractor = setPointBalanceInteractor;
        this.getEmailInteractor = getEmailInteractor;
        this.fetchCustomerInfoInteractor = fetchCustomerInfoInteractor;
        this.send2FactorAuthInteractor = send2FactorAuthInteractor;
        this.getUsernameInteractor = getUsernameInteractor;
        this.getAuthTokenInteractor = getAuthTokenInteractor;
        this.getLockoutDateTimeInteractor = getLockoutDateTimeInteractor;
        this.setLockoutDateTimeInteractor = setLockoutDateTimeInteractor;
        this.getCurrentLanguageCodeInteractor = getCurrentLanguageCodeInteractor;
        this.getRedeem2faTriesInteractor = getRedeem2faTriesInteractor;
        this.getRedeem2faLockoutMinutesInteractor = getRedeem2faLockoutMinutesInteractor;
        this.fetchUnsecureConfigurationInteractor = fetchUnsecureConfigurationInteractor;
        this.redeemRewardInteractor = redeemRewardInteractor;
        this.brand = brand;
        this.giftCardListSubject = BehaviorSubject.<List<GiftCard>>createDefault(new ArrayList<>()).toSerialized();
        this.selectedGiftCardSubject = BehaviorSubject.<Optional<GiftCard>>createDefault(Optional.absent()).toSerialized();
        this.onRedeemLockoutEmitter = new RxEventEmitter<>();
        this.onGiftCardNotSelectedEmitter = new RxEventEmitter<>();
        this.onUserEmailMissingEmitter = new RxEventEmitter<>();
        this.onNotEnoughPointsEmitter = new RxEventEmitter<>();
        this.onConfirmGiftCardOrderEmitter = new RxEventEmitter<>();
        this.onShowProgressEmitter = new RxEventEmitter<>();
        this.onHideProgressEmitter = new RxEventEmitter<>();
        this.on2faExceptionEmitter = new RxEventEmitter<>();
        this.on2faConfirmationPromptEmitter = new RxEventEmitter<>();
        this.onRedeemCardSuccessEmitter = new RxEventEmitter<>();
        this.onRedeemCardExceptionEmitter = new RxEventEmitter<>();
        this.getPointBalanceDisposable = new SerialDisposable();
        this.getGiftCardListDisposable = new SerialDisposable();
        this.send2faDisposable = new SerialDisposable();
        this.sendRedeemRewardDisposable = new SerialDisposable();
        this.fetchUnsecureConfigurationDisposable = new SerialDisposable();
        this.loadGiftCardListCalledOnce = false;
        this.failedRedemptionAttemptsCount = 0;
        this.restoreStateLock = new LogicalLock();
    }

    /**
     * Disposing all five subscriptions stops any pending callback from firing into the emitters
     * after the view model is gone.
     */
    @Override
    protected void onCleared() {
        getPointBalanceDisposable.dispose();
        getGiftCardListDisposable.dispose();
        send2faDisposable.dispose();
        sendRedeemRewardDisposable.dispose();
        fetchUnsecureConfigurationDisposable.dispose();
    }

    /**
     * blockingFirst returns the subjects' current values at once, since both always hold one. An
     * absent selection is saved as null.
     */
    public State getState() {
        return new State(
                giftCardListSubject.blockingFirst(),
                selectedGiftCardSubject.blockingFirst().orNull(),
                pendingGiftCardOrderConfirmationInfo
        );
    }

    /**
     * The lock check comes first, so a skipped call leaves the subjects untouched. A null state is
     * ignored, and a null selected card becomes Optional.absent again. Restoring the list does not
     * set loadGiftCardListCalledOnce, so a later loadGiftCardList still fetches and replaces it.
     */
    public void restoreState(State state) {
        if (restoreStateLock.lock()) return;
        if (state == null) return;
        giftCardListSubject.onNext(state.getGiftCardList());
        selectedGiftCardSubject.onNext(Optional.fromNullable(state.getSelectedGiftCard()));
        pendingGiftCardOrderConfirmationInfo = state.getPendingGiftCardOrderConfirmationInfo();
    }

    /**
     * Wraps the injected brand in a one-item stream. The brand is fixed for the life of this view
     * model.
     */
    public Observable<Brand> getBrand() {
        return Observable.just(brand);
    }

    /**
     * Passes the interactor's stream through unchanged. submitGiftCardOrder writes the reduced
     * balance through setPointBalanceInteractor after a success.
     */
    public Observable<Integer> getRewardPoints() {
        return getPointBalanceInteractor.get();
    }

    /**
     * combineLatest re-emits whenever the list or the selection changes. Because both subjects
     * start with a value, a new subscriber at once gets an empty list with no selection.
     */
    public Observable<GiftCardListWithSelection> getGiftCardList() {
        return Observable.combineLatest(
                giftCardListSubject,
                selectedGiftCardSubject,
                (gcs, selectedGiftCard) -> new GiftCardListWithSelection(gcs, selectedGiftCard.orNull())
        );
    }

    public Observable<Object> getOnRedeemLockout() {
        return onRedeemLockoutEmitter.observe();
    }

    public Observable<Object> getOnGiftCardNotSelected() {
        return onGiftCardNotSelectedEmitter.observe();
    }

    public Observable<Object> getOnUserEmailMissing() {
        return onUserEmailMissingEmitter.observe();
    }

    public Observable<Object> getOnNotEnoughPoints() {
        return onNotEnoughPointsEmitter.observe();
    }

    public Observable<GiftCardOrderConfirmationInfo> getOnConfirmGiftCardOrder() {
        return onConfirmGiftCardOrderEmitter.observe();
    }

    public Observable<Object> getOnShowProgress() {
        return onShowProgressEmitter.observe();
    }

    public Observable<Object> getOnHideProgress() {
        return onHideProgressEmitter.observe();
    }

    public Observable<Throwable> getOn2faException() {
        return on2faExceptionEmitter.observe();
    }

    public Observable<GiftCardOrderConfirmationInfo> getOn2faConfirmationPrompt() {
        return on2faConfirmationPromptEmitter.observe();
    }

    public Observable<Object> getOnRedeemCardSuccess() {
        return onRedeemCardSuccessEmitter.observe();
    }

    public Observable<SubmitGiftCardOrderException> getOnRedeemCardException() {
        return onRedeemCardExceptionEmitter.observe();
    }

    /**
     * Only starts the customer info fetch on an io thread. Completion and errors are both dropped,
     * so nothing here reports success or failure.
     */
    public void loadPointBalance() {
        getPointBalanceDisposable.set(
                fetchCustomerInfoInteractor.fetch()
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {
                        }, throwable -> {
                        })
        );
    }

    /**
     * Loads once per view model. The result replaces the subject's value from the io thread, and
     * an error leaves the current list as it was.
     */
    public void loadGiftCardList() {
        if (loadGiftCardListCalledOnce) return;
        loadGiftCardListCalledOnce = true;
        getGiftCardListDisposable.set(
                ncpMobileService.getGiftCards(brand.getBrandId())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                giftCardListSubject::onNext,
                                throwable -> {
                                }
                        )
        );
    }

    /**
     * Guava's Optional.of throws NullPointerException for a null card, so this needs a real card.
     */
    public void selectGiftCard(GiftCard giftCard) {
        selectedGiftCardSubject.onNext(Optional.of(giftCard));
    }

    /**
     * Runs its checks on the calling thread with blocking reads in a fixed order: lockout,
     * selection, email, then points. The first failing check emits its own event and stops. For
     * example, with a 500-point balance a 600-point card emits onNotEnoughPoints, while a
     * 500-point card passes because only a value above the balance fails.
     */
    public void redeemGiftCard() {
        DateTime lockoutDateTime = getLockoutDateTimeInteractor.get().blockingFirst();

        // The lockout time comes from submitGiftCardOrder's error path. Once the current time
        // reaches it, redemption is allowed again.
        if (DateTime.now().isBefore(lockoutDateTime)) {
            onRedeemLockoutEmitter.onNext(RxEventEmitter.EMPTY);
            return;
        }

        GiftCard selectedGiftCard = selectedGiftCardSubject.blockingFirst().orNull();

        if (selectedGiftCard == null) {
            onGiftCardNotSelectedEmitter.onNext(RxEventEmitter.EMPTY);
            return;
        }

        String email = getEmailInteractor.get().blockingFirst();

        // StringUtils.isBlank treats null, empty and whitespace-only values alike.
        if (StringUtils.isBlank(email)) {
            onUserEmailMissingEmitter.onNext(RxEventEmitter.EMPTY);
            return;
        }

        int pointBalance = getPointBalanceInteractor.get().blockingFirst();

        if (selectedGiftCard.getPointsValue() > pointBalance) {
            onNotEnoughPointsEmitter.onNext(RxEventEmitter.EMPTY);
            return;
        }

        // Stored before emitting so that confirmGiftCardOrder, retrySubmitOrder and getState see
        // the same info the screen is confirming.
        pendingGiftCardOrderConfirmationInfo = new GiftCardOrderConfirmationInfo(selectedGiftCard, email);
        onConfirmGiftCardOrderEmitter.onNext(pendingGiftCardOrderConfirmationInfo);
    }

    /**
     * Sends the two-factor code and, on success, prompts with the info stored by redeemGiftCard
     * rather than anything passed in. The value the send returns is not used, and username may be
     * null when the interactor holds none.
     */
    public void confirmGiftCardOrder() {
        String username = getUsernameInteractor.get().blockingFirst().orNull();
        String authToken = getAuthTokenInteractor.get();
        String languageCode = getCurrentLanguageCodeInteractor.get();
        // doOnSubscribe sits after subscribeOn, so the show-progress event fires on the calling
        // thread. doOnTerminate fires hide-progress after either success or error, but not when
        // the subscription is disposed.
        send2faDisposable.set(
                send2FactorAuthInteractor.send(username, authToken, languageCode)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> onShowProgressEmitter.onNext(RxEventEmitter.EMPTY))
                        .doOnTerminate(() -> onHideProgressEmitter.onNext(RxEventEmitter.EMPTY))
                        .subscribe(
                                sentSmsUid -> on2faConfirmationPromptEmitter.onNext(pendingGiftCardOrderConfirmationInfo),
                                on2faExceptionEmitter::onNext
                        )
        );
    }

    /**
     * Takes the confirmation info and code as arguments instead of reading the pending field, and
     * deducts the card's points locally on success. Example: a 500-point balance and a 200-point
     * card leave 300 set through setPointBalanceInteractor.
     */
    public void submitGiftCardOrder(
            GiftCardOrderConfirmationInfo giftCardOrderConfirmationInfo,
            String authCode
    ) {
        GiftCard giftCard = giftCardOrderConfirmationInfo.getGiftCard();
        sendRedeemRewardDisposable.set(
                redeemRewardInteractor.redeem(
                        giftCard.getBrandId(),
                        giftCard.getProductId(),
                        brand.getName(),
                        authCode
                )
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> onShowProgressEmitter.onNext(RxEventEmitter.EMPTY))
                        .doOnTerminate(() -> onHideProgressEmitter.onNext(RxEventEmitter.EMPTY))
                        .subscribe(sendRewardResponse -> {

                            SubmitGiftCardOrderException exception = null;

                            // A missing status and a missing card token both count as failure even
                            // without an HTTP error. Only the missing-token case passes the
                            // response status on in the exception.
                            if (sendRewardResponse.getStatus() == null) {
                                // the response carries no status
                                exception = new SubmitGiftCardOrderException(false, true, null, giftCardOrderConfirmationInfo);
                            } else if (sendRewardResponse.getCardToken() == null) {
                                exception = new SubmitGiftCardOrderException(false, false, sendRewardResponse.getStatus(), giftCardOrderConfirmationInfo);
                            }

                            if (exception != null) {
                                onRedeemCardExceptionEmitter.onNext(exception);
                            } else {
                                int pointBalance = getPointBalanceInteractor.get().blockingFirst();
                                setPointBalanceInteractor.set(pointBalance - giftCard.getPointsValue());
                                onRedeemCardSuccessEmitter.onNext(RxEventEmitter.EMPTY);
                            }
                        }, throwable -> {

                            // Only HttpException codes 401 and 500 set isAuthFailure and raise the
                            // counter. Other errors, such as network failures, leave the counter
                            // unchanged but still go through the lockout check.
                            boolean isAuthFailure = false;
                            if (throwable instanceof HttpException) {
                                int statusCode = ((HttpException) throwable).code();
                                if ((statusCode == 401) || (statusCode == 500)) {
                                    isAuthFailure = true;
                                    ++failedRedemptionAttemptsCount;
                                }
                            }

                            // too many failed attempts lock redemption for the configured number of minutes
                            int maxTries = getRedeem2faTriesInteractor.get();
                            // Example: with 3 tries and 15 lockout minutes, the third counted
                            // failure stores now plus 15 minutes, resets the counter to 0 and
                            // emits onRedeemLockout instead of an exception event. A tries value
                            // of 0 or less makes any error trigger the lockout.
                            if (failedRedemptionAttemptsCount >= maxTries) {
                                int lockoutMinutes = getRedeem2faLockoutMinutesInteractor.get();
                                setLockoutDateTimeInteractor.set(DateTime.now().plusMinutes(lockoutMinutes));
                                failedRedemptionAttemptsCount = 0;
                                onRedeemLockoutEmitter.onNext(RxEventEmitter.EMPTY);
                                return;
                            }

                            // Errors that do not lead to lockout report the second flag as true
                            // with no status, unlike the missing-token case in the success
                            // callback.
                            SubmitGiftCardOrderException exception = new SubmitGiftCardOrderException(isAuthFailure, true, null, giftCardOrderConfirmationInfo);
                            onRedeemCardExceptionEmitter.onNext(exception);
                        })
        );
    }

    /**
     * Re-shows the code prompt with the stored pending info without sending a new two-factor code.
     */
    public void retrySubmitOrder() {
        on2faConfirmationPromptEmitter.onNext(pendingGiftCardOrderConfirmationInfo);
    }

    /**
     * Completion and errors are both ignored, as in loadPointBalance; this only starts the fetch.
     */
    public void loadUnsecureConfiguration() {
        fetchUnsecureConfigurationDisposable.set(
                fetchUnsecureConfigurationInteractor.fetch()
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {
                        }, throwable -> {
                        })
        );
    }

    /**
     * Serializable snapshot used by getState and restoreState. It stores the references it is
     * given, so it serializes only if the list, card and confirmation info do too. The selected
     * card and the pending info may be null.
     */
    public static class State implements Serializable {
        private final List<GiftCard> giftCardList;
        private final GiftCard selectedGiftCard;
        private final GiftCardOrderConfirmationInfo pendingGiftCardOrderConfirmationInfo;

        public State(
                List<GiftCard> giftCardList,
                GiftCard selectedGiftCard,
                GiftCardOrderConfirmationInfo pendingGiftCardOrderConfirmationInfo
        ) {
            this.giftCardList = giftCardList;
            this.selectedGiftCard = selectedGiftCard;
            this.pendingGiftCardOrderConfirmationInfo = pendingGiftCardOrderConfirmationInfo;
        }

        public List<GiftCard> getGiftCardList() {
            return this.giftCardList;
        }

        public GiftCard getSelectedGiftCard() {
            return this.selectedGiftCard;
        }

        public GiftCardOrderConfirmationInfo getPendingGiftCardOrderConfirmationInfo() {
            return this.pendingGiftCardOrderConfirmationInfo;
        }
    }
}
