/*
 * Drives the app's main screen from a lifecycle ViewModel. It turns interactor streams into
 * menu-visibility and badge observables, relays user actions as one-shot UI events, and starts
 * background refreshes of server data. Views read state through the Observable getters and listen
 * for commands through the getOn... streams, each backed by an RxEventEmitter field. Background
 * work follows one pattern: a LogicalLock makes a second call return early while a run is in
 * flight, a SerialDisposable holds the subscription, and doFinally releases the lock. A submitted
 * trip fans out into most of these refreshes, and the post-trip, logout and candidate-status flows
 * end by firing events the view must handle.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor;
import com.eldavik.ncpmobile.interactors.CalculateAvailableSurveyCountInteractor;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor;
import com.eldavik.ncpmobile.interactors.SendUaChannelIdInteractor;
import com.eldavik.ncpmobile.interactors.ShowNotificationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchUnsecureConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistIdInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuFaqInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuLogoutInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuMessageCenterInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuMyAccountInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuRewardsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowMenuTakeSurveysInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowReferAFriendInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopTrackerInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTutorialInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsReceiptHistoryVisibleInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsSpinToWinEnabledInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDidReviewInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchCouponSourcesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPanelistComplianceInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPaymentMethodsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchProductUsageListInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchPromotionsInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchStoresInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchSurveysInteractor;
import com.eldavik.ncpmobile.interactors.content.GetSurveysInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransmitPendingTripListInteractor;
import com.eldavik.ncpmobile.interactors.triggers.FetchBuiltInSurveysInteractor;
import com.eldavik.ncpmobile.interactors.triggers.FetchSurveyTriggersInteractor;
import com.eldavik.ncpmobile.interactors.trip.ClearPostTripInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetNextPostTripActionInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.SaveReceiptCaptureResultForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.TakeNextPostTripMessageInteractor;
import com.eldavik.ncpmobile.models.CandidateReloginInfo;
import com.eldavik.ncpmobile.models.ConfigurationInfo;
import com.eldavik.ncpmobile.models.Message;
import com.eldavik.ncpmobile.models.configuration.BuildVariant;
import com.eldavik.ncpmobile.models.presentation.BadgesInfo;
import com.eldavik.ncpmobile.models.presentation.MainActivityNavigationLocation;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureResult;
import com.urbanairship.messagecenter.MessageCenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

public class MainActivityViewModel extends ViewModel {

    /**
     * The session is used in three ways: its connectivity stream gates pending-trip uploads, its
     * need-update flag is checked after the unsecure configuration fetch, and it stores the
     * candidate relogin info just before a forced logout.
     */
    private final ApplicationSession applicationSession;

    /**
     * Most interactor get() calls here return streams that this class combines, maps or reads with
     * blockingFirst. getBuildVariantInteractor, hasAppsFlyerKeyInteractor and
     * getAuthTokenInteractor are read as plain values. The fetch, transmit, save and clear calls
     * return completables or streams that this class subscribes to itself.
     */
    private final GetTripsInteractor getTripsInteractor;
    private final TransmitPendingTripListInteractor transmitPendingTripListInteractor;
    private final GetSurveysInteractor getSurveysInteractor;
    /**
     * Read by five members: the scan-new-purchases and shop-tracker flags, openNavigationLocation,
     * checkCandidateStatus and getUserIsCandidate. Only its first value matters in the blocking
     * and take(1) readers.
     */
    private final IsUserCandidateInteractor isUserCandidateInteractor;
    private final GetShowShopTrackerInteractor getShowShopTrackerInteractor;
    private final FetchSurveysInteractor fetchSurveysInteractor;
    private final SendUaChannelIdInteractor sendUaChannelIdInteractor;
    private final FetchSurveyTriggersInteractor fetchSurveyTriggersInteractor;
    private final FetchBuiltInSurveysInteractor fetchBuiltInSurveysInteractor;
    private final GetBuildVariantInteractor getBuildVariantInteractor;

    private final SaveReceiptCaptureResultForTripInteractor saveReceiptCaptureResultForTripInteractor;
    private final GetNextPostTripActionInteractor getNextPostTripActionInteractor;
    private final TakeNextPostTripMessageInteractor takeNextPostTripMessageInteractor;
    private final ClearPostTripInfoInteractor clearPostTripInfoInteractor;

    private final SetDidReviewInteractor setDidReviewInteractor;

    private final IsSpinToWinEnabledInteractor isSpinToWinEnabledInteractor;
    private final IsReceiptHistoryVisibleInteractor isReceiptHistoryVisibleInteractor;

    private final FetchCustomerInfoInteractor fetchCustomerInfoInteractor;
    private final FetchConfigurationInteractor fetchConfigurationInteractor;
    private final GetCandidateStatusInteractor getCandidateStatusInteractor;
    private final GetPanelistIdInteractor getPanelistIdInteractor;
    private final GetAuthTokenInteractor getAuthTokenInteractor;
    private final GetShowMenuTakeSurveysInteractor getShowMenuTakeSurveysInteractor;
    private final GetShowMenuRewardsInteractor getShowMenuRewardsInteractor;
    private final GetShowMenuMessageCenterInteractor getShowMenuMessageCenterInteractor;
    private final GetShowMenuMyAccountInteractor getShowMenuMyAccountInteractor;
    private final GetShowReferAFriendInteractor getShowReferAFriendInteractor;
    private final GetShowMenuFaqInteractor getShowMenuFaqInteractor;
    private final GetShowMenuLogoutInteractor getShowMenuLogoutInteractor;
    private final CalculateAvailableSurveyCountInteractor calculateAvailableSurveyCountInteractor;
    private final GetMobShwRcptInteractor getMobShwRcptInteractor;
    private final GetReceiptGroupInteractor getReceiptGroupInteractor;

    private final FetchCodeBookInteractor fetchCodeBookInteractor;
    private final FetchStoresInteractor fetchStoresInteractor;
    private final FetchPromotionsInteractor fetchPromotionsInteractor;
    private final FetchPaymentMethodsInteractor fetchPaymentMethodsInteractor;
    private final FetchCardTypesInteractor fetchCardTypesInteractor;
    private final FetchCouponSourcesInteractor fetchCouponSourcesInteractor;
    private final FetchLoyaltyCardsInteractor fetchLoyaltyCardsInteractor;
    private final FetchProductUsageListInteractor fetchProductUsageListInteractor;
    private final FetchUnsecureConfigurationInteractor fetchUnsecureConfigurationInteractor;

    private final HasAppsFlyerKeyInteractor hasAppsFlyerKeyInteractor;
    private final AppsFlyerTrackEventInteractor appsFlyerTrackEventInteractor;

    private final FetchPanelistComplianceInteractor fetchPanelistComplianceInteractor;
    private final FetchFeedbackCategoriesInteractor fetchFeedbackCategoriesInteractor;

    private final ShowNotificationInteractor showNotificationInteractor;

    private final GetShowTutorialInteractor getShowTutorialInteractor;

    /**
     * One emitter per UI command. Each is exposed only through its matching getOn... method, so
     * the view subscribes and this class only pushes. Commands with no payload carry
     * RxEventEmitter.EMPTY. The navigation emitter carries the target location, and the post-trip
     * emitter carries the Message to show.
     */
    private final RxEventEmitter<MainActivityNavigationLocation> onOpenNavigationLocationEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onConfirmLogoutEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onLogoutEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onStartTripEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onShowTripSuccessDialogEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Message> onShowPostTripMessageEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onShowRateAppDialogEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onOpenScanReceiptEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onShowUpdateDialogEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onOpenMarketForAppEmitter = new RxEventEmitter<>();

    /**
     * Never unlocked in this class. After the first openInitialNavigationLocation call takes it,
     * every later call on the same ViewModel returns early, so HOME is opened as the initial
     * location at most once, even if the activity is recreated.
     */
    private final LogicalLock openInitialNavigationLocationLock = new LogicalLock();
    /**
     * Each lock pairs with the fetch method of the same name and with the disposable below. lock()
     * returning true makes the method return without starting a new request. The lock is released
     * in doFinally, which runs on completion, error or dispose, so a failed or cancelled fetch
     * never leaves its lock held.
     */
    private final LogicalLock fetchSurveysLock = new LogicalLock();
    private final LogicalLock fetchSurveyTriggersLock = new LogicalLock();
    private final LogicalLock fetchBuiltInSurveysLock = new LogicalLock();
    private final LogicalLock sendUaChannelIdLock = new LogicalLock();
    private final LogicalLock fetchCustomerInfoLock = new LogicalLock();
    private final LogicalLock fetchConfigurationLock = new LogicalLock();
    private final LogicalLock fetchCodeBookLock = new LogicalLock();
    private final LogicalLock fetchStoresLock = new LogicalLock();
    private final LogicalLock fetchPromotionsLock = new LogicalLock();
    private final LogicalLock fetchPaymentMethodsLock = new LogicalLock();
    private final LogicalLock fetchCardTypesLock = new LogicalLock();
    private final LogicalLock fetchCouponSourcesLock = new LogicalLock();
    private final LogicalLock fetchLoyaltyCardsLock = new LogicalLock();
    private final LogicalLock fetchProductUsageListLock = new LogicalLock();
    private final LogicalLock fetchUnsecureConfigurationLock = new LogicalLock();
    private final LogicalLock fetchPanelistComplianceLock = new LogicalLock();
    private final LogicalLock fetchFeedbackCategoriesLock = new LogicalLock();

    /**
     * Each SerialDisposable holds the latest subscription for one operation. In RxJava, set()
     * disposes whatever it held before, so a second start of an unlocked operation such as
     * doNextPostTripAction cancels the first. Once dispose() has run in onCleared, any later set()
     * is disposed at once.
     */
    private final SerialDisposable sendUaChannelIdDisposable = new SerialDisposable();
    private final SerialDisposable fetchSurveysDisposable = new SerialDisposable();
    private final SerialDisposable fetchSurveyTriggersDisposable = new SerialDisposable();
    private final SerialDisposable fetchBuiltInSurveysDisposable = new SerialDisposable();
    private final SerialDisposable uploadPendingTripsDisposable = new SerialDisposable();
    private final SerialDisposable saveReceiptCaptureResultDisposable = new SerialDisposable();
    private final SerialDisposable getNextPostTripActionDisposable = new SerialDisposable();
    private final SerialDisposable takeNextPostTripMessageDisposable = new SerialDisposable();
    private final SerialDisposable clearPostTripInfoDisposable = new SerialDisposable();
    private final SerialDisposable checkCandidateStatusDisposable = new SerialDisposable();
    private final SerialDisposable fetchCustomerInfoDisposable = new SerialDisposable();
    private final SerialDisposable fetchConfigurationDisposable = new SerialDisposable();
    private final SerialDisposable fetchCodeBookDisposable = new SerialDisposable();
    private final SerialDisposable fetchStoresDisposable = new SerialDisposable();
    private final SerialDisposable fetchPromotionsDisposable = new SerialDisposable();
    private final SerialDisposable fetchPaymentMethodsDisposable = new SerialDisposable();
    private final SerialDisposable fetchCardTypesDisposable = new SerialDisposable();
    private final SerialDisposable fetchCouponSourcesDisposable = new SerialDisposable();
    private final SerialDisposable fetchLoyaltyCardsDisposable = new SerialDisposable();
    private final SerialDisposable fetchProductUsageListDisposable = new SerialDisposable();
    private final SerialDisposable fetchUnsecureConfigurationDisposable = new SerialDisposable();
    private final SerialDisposable fetchPanelistComplianceDisposable = new SerialDisposable();
    private final SerialDisposable fetchFeedbackCategoriesDisposable = new SerialDisposable();

    private final LogicalLock restoreStateLock = new LogicalLock();

    /**
     * Receives every collaborator through javax.inject constructor injection and only stores them.
     * No subscription starts here, so nothing runs until the view calls one of the public methods.
     */
    @Inject
    public MainActivityViewModel(ApplicationSession applicationSession,
                                 GetTripsInteractor getTripsInteractor,
                                 TransmitPendingTripListInteractor transmitPendingTripListInteractor,
                                 GetSurveysInteractor getSurveysInteractor,
                                 IsUserCandidateInteractor isUserCandidateInteractor,
                                 GetShowShopTrackerInteractor getShowShopTrackerInteractor,
                                 FetchSurveysInteractor fetchSurveysInteractor,
                                 SendUaChannelIdInteractor sendUaChannelIdInteractor,
                                 FetchSurveyTriggersInteractor fetchSurveyTriggersInteractor,
                                 FetchBuiltInSurveysInteractor fetchBuiltInSurveysInteractor,
                                 GetBuildVariantInteractor getBuildVariantInteractor,
                                 SaveReceiptCaptureResultForTripInteractor saveReceiptCaptureResultForTripInteractor,
                                 GetNextPostTripActionInteractor getNextPostTripActionInteractor,
                                 TakeNextPostTripMessageInteractor takeNextPostTripMessageInteractor,
                                 ClearPostTripInfoInteractor clearPostTripInfoInteractor,
                                 SetDidReviewInteractor setDidReviewInteractor,
                                 IsSpinToWinEnabledInteractor isSpinToWinEnabledInteractor,
                                 IsReceiptHistoryVisibleInteractor isReceiptHistoryVisibleInteractor,
                                 FetchCustomerInfoInteractor fetchCustomerInfoInteractor,
                                 FetchConfigurationInteractor fetchConfigurationInteractor,
                                 GetCandidateStatusInteractor getCandidateStatusInteractor,
                                 GetPanelistIdInteractor getPanelistIdInteractor,
                                 GetAuthTokenInteractor getAuthTokenInteractor,
                                 GetShowMenuTakeSurveysInteractor getShowMenuTakeSurveysInteractor,
                                 GetShowMenuRewardsInteractor getShowMenuRewardsInteractor,
                                 GetShowMenuMessageCenterInteractor getShowMenuMessageCenterInteractor,
                                 GetShowMenuMyAccountInteractor getShowMenuMyAccountInteractor,
                                 GetShowReferAFriendInteractor getShowReferAFriendInteractor,
                                 GetShowMenuFaqInteractor getShowMenuFaqInteractor,
                                 GetShowMenuLogoutInteractor getShowMenuLogoutInteractor,
                                 CalculateAvailableSurveyCountInteractor calculateAvailableSurveyCountInteractor,
                                 GetMobShwRcptInteractor getMobShwRcptInteractor,
                                 GetReceiptGroupInteractor getReceiptGroupInteractor,
                                 FetchCodeBookInteractor fetchCodeBookInteractor,
                                 FetchStoresInteractor fetchStoresInteractor,
                                 FetchPromotionsInteractor fetchPromotionsInteractor,
                                 FetchPaymentMethodsInteractor fetchPaymentMethodsInteractor,
                                 FetchCardTypesInteractor fetchCardTypesInteractor,
                                 FetchCouponSourcesInteractor fetchCouponSourcesInteractor,
                                 FetchLoyaltyCardsInteractor fetchLoyaltyCardsInteractor,
                                 FetchProductUsageListInteractor fetchProductUsageListInteractor,
                                 FetchUnsecureConfigurationInteractor fetchUnsecureConfigurationInteractor,
                                 HasAppsFlyerKeyInteractor hasAppsFlyerKeyInteractor,
                                 AppsFlyerTrackEventInteractor appsFlyerTrackEventInteractor,
                                 FetchPanelistComplianceInteractor fetchPanelistComplianceInteractor,
                                 FetchFeedbackCategoriesInteractor fetchFeedbackCategoriesInteractor,
                                 ShowNotificationInteractor showNotificationInteractor,
                                 GetShowTutorialInteractor getShowTutorialInteractor) {
        this.applicationSession = applicationSession;

        this.getTripsInteractor = getTripsInteractor;
        this.transmitPendingTripListInteractor = transmitPendingTripListInteractor;
        this.getSurveysInteractor = getSurveysInteractor;
        this.isUserCandidateInteractor = isUserCandidateInteractor;
        this.getShowShopTrackerInteractor = getShowShopTrackerInteractor;
        this.fetchSurveysInteractor = fetchSurveysInteractor;
        this.sendUaChannelIdInteractor = sendUaChannelIdInteractor;
        this.fetchSurveyTriggersInteractor = fetchSurveyTriggersInteractor;
        this.fetchBuiltInSurveysInteractor = fetchBuiltInSurveysInteractor;
        this.getBuildVariantInteractor = getBuildVariantInteractor;

        this.saveReceiptCaptureResultForTripInteractor = saveReceiptCaptureResultForTripInteractor;
        this.getNextPostTripActionInteractor = getNextPostTripActionInteractor;
        this.takeNextPostTripMessageInteractor = takeNextPostTripMessageInteractor;
        this.clearPostTripInfoInteractor = clearPostTripInfoInteractor;

        this.setDidReviewInteractor = setDidReviewInteractor;

        this.isSpinToWinEnabledInteractor = isSpinToWinEnabledInteractor;
        this.isReceiptHistoryVisibleInteractor = isReceiptHistoryVisibleInteractor;

        this.fetchCustomerInfoInteractor = fetchCustomerInfoInteractor;
        this.fetchConfigurationInteractor = fetchConfigurationInteractor;
        this.getCandidateStatusInteractor = getCandidateStatusInteractor;
        this.getPanelistIdInteractor = getPanelistIdInteractor;
        this.getAuthTokenInteractor = getAuthTokenInteractor;
        this.getShowMenuTakeSurveysInteractor = getShowMenuTakeSurveysInteractor;
        this.getShowMenuRewardsInteractor = getShowMenuRewardsInteractor;
        this.getShowMenuMessageCenterInteractor = getShowMenuMessageCenterInteractor;
        this.getShowMenuMyAccountInteractor = getShowMenuMyAccountInteractor;
        this.getShowReferAFriendInteractor = getShowReferAFriendInteractor;
        this.getShowMenuFaqInteractor = getShowMenuFaqInteractor;
        this.getShowMenuLogoutInteractor = getShowMenuLogoutInteractor;
        this.calculateAvailableSurveyCountInteractor = calculateAvailableSurveyCountInteractor;
        this.getMobShwRcptInteractor = getMobShwRcptInteractor;
        this.getReceiptGroupInteractor = getReceiptGroupInteractor;
        this.fetchCodeBookInteractor = fetchCodeBookInteractor;
        this.fetchStoresInteractor = fetchStoresInteractor;
        this.fetchPromotionsInteractor = fetchPromotionsInteractor;
        this.fetchPaymentMethodsInteractor = fetchPaymentMethodsInteractor;
        this.fetchCardTypesInteractor = fetchCardTypesInteractor;
        this.fetchCouponSourcesInteractor = fetchCouponSourcesInteractor;
        this.fetchLoyaltyCardsInteractor = fetchLoyaltyCardsInteractor;
        this.fetchProductUsageListInteractor = fetchProductUsageListInteractor;
        this.fetchUnsecureConfigurationInteractor = fetchUnsecureConfigurationInteractor;
        this.hasAppsFlyerKeyInteractor = hasAppsFlyerKeyInteractor;
        this.appsFlyerTrackEventInteractor = appsFlyerTrackEventInteractor;
        this.fetchPanelistComplianceInteractor = fetchPanelistComplianceInteractor;
        this.fetchFeedbackCategoriesInteractor = fetchFeedbackCategoriesInteractor;

        this.showNotificationInteractor = showNotificationInteractor;

        this.getShowTutorialInteractor = getShowTutorialInteractor;
    }

    /**
     * Disposes all 23 SerialDisposables. Through doFinally this also releases the lock of any
     * fetch that is still running. The RxEventEmitters and LogicalLocks are left as they are.
     */
    @Override
    protected void onCleared() {
        sendUaChannelIdDisposable.dispose();
        fetchSurveysDisposable.dispose();
        fetchSurveyTriggersDisposable.dispose();
        fetchBuiltInSurveysDisposable.dispose();
        uploadPendingTripsDisposable.dispose();
        saveReceiptCaptureResultDisposable.dispose();
        getNextPostTripActionDisposable.dispose();
        takeNextPostTripMessageDisposable.dispose();
        clearPostTripInfoDisposable.dispose();
        checkCandidateStatusDisposable.dispose();
        fetchCustomerInfoDisposable.dispose();
        fetchConfigurationDisposable.dispose();
        fetchCodeBookDisposable.dispose();
        fetchStoresDisposable.dispose();
        fetchPromotionsDisposable.dispose();
        fetchPaymentMethodsDisposable.dispose();
        fetchCardTypesDisposable.dispose();
        fetchCouponSourcesDisposable.dispose();
        fetchLoyaltyCardsDisposable.dispose();
        fetchProductUsageListDisposable.dispose();
        fetchUnsecureConfigurationDisposable.dispose();
        fetchPanelistComplianceDisposable.dispose();
        fetchFeedbackCategoriesDisposable.dispose();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        restoreStateLock.lock();
    }


    /**
     * Pairs the available-survey count, recomputed on every survey-list emission, with the inbox
     * unread count. The unread count is read once, when this method is called, and wrapped in
     * Observable.just, so a later change in the inbox shows up only when a new badges stream is
     * requested. combineLatest emits nothing until the survey stream has produced at least one
     * value.
     */
    public Observable<BadgesInfo> getBadgesInfo() {
        return Observable.combineLatest(getSurveysInteractor.get().map(calculateAvailableSurveyCountInteractor::calculateAvailableSurveyCount),
                Observable.just(MessageCenter.shared().getInbox().getUnreadCount()),
                BadgesInfo::new);
    }

    public void updateBadges() {
        showNotificationInteractor.updateBadges();
    }

    /**
     * Scanning new purchases is offered only to users who are not candidates. A candidate value of
     * true maps to false.
     */
    public Observable<Boolean> getScanNewPurchasesEnabled() {
        return isUserCandidateInteractor.get().map(isCandidate -> !isCandidate);
    }

    /**
     * True only when the mob-shw-rcpt flag is true and the receipt group equals 1. For example,
     * (true, 1) gives true, while (true, 2) or (false, 1) give false. openNavigationLocation makes
     * the same test with blocking reads.
     */
    public Observable<Boolean> getShowScanNewPurchasesAsScanReceipt() {
        return Observable.combineLatest(
                getMobShwRcptInteractor.get(),
                getReceiptGroupInteractor.get(),
                (mobShwRcpt, receiptGroup) -> (mobShwRcpt && receiptGroup == 1));
    }

    /**
     * These menu flags are direct pass-throughs of their interactor streams, with no extra
     * conditions applied here.
     */
    public Observable<Boolean> getTakeSurveysEnabled() {
        return getShowMenuTakeSurveysInteractor.get();
    }

    public Observable<Boolean> getRewardsEnabled() {
        return getShowMenuRewardsInteractor.get();
    }

    public Observable<Boolean> getSpinToWinEnabled() {
        return isSpinToWinEnabledInteractor.get();
    }

    public Observable<Boolean> getMessageCenterEnabled() {
        return getShowMenuMessageCenterInteractor.get();
    }

    public Observable<Boolean> getMyAccountEnabled() {
        return getShowMenuMyAccountInteractor.get();
    }

    public Observable<Boolean> getReferAFriendEnabled() {
        return getShowReferAFriendInteractor.get();
    }

    public Observable<Boolean> getTutorialEnabled() {
        return getShowTutorialInteractor.get();
    }

    public Observable<Boolean> getReceiptHistoryEnabled() {
        return isReceiptHistoryVisibleInteractor.get();
    }

    public Observable<Boolean> getFaqEnabled() {
        return getShowMenuFaqInteractor.get();
    }

    /**
     * Shows the shop tracker only when three conditions hold together: the config flag is on, the
     * user is not a candidate, and the build variant is not CANADA_HOMESCAN. For example, (true,
     * false, another variant) gives true, and a candidate user gets false whatever the flag says.
     */
    public Observable<Boolean> getShopTrackerEnabled() {
        return Observable.combineLatest(
                getShowShopTrackerInteractor.get(),
                isUserCandidateInteractor.get(),
                (showShopTracker, isUserCandidate) -> {
                    // The variant is read again on each combined emission rather than once, but
                    // only the two streams above trigger a new value.
                    BuildVariant buildVariant = getBuildVariantInteractor.get();
                    return (showShopTracker && !isUserCandidate && buildVariant != BuildVariant.CANADA_HOMESCAN);
                });
    }

    public Observable<Boolean> getLogoutEnabled() {
        return getShowMenuLogoutInteractor.get();
    }

    /**
     * Each of these hands out the observe() stream of the matching emitter. The view must
     * subscribe to act on the commands that the methods below push.
     */
    public Observable<MainActivityNavigationLocation> getOnOpenNavigationLocation() {
        return onOpenNavigationLocationEmitter.observe();
    }

    public Observable<Object> getOnConfirmLogout() {
        return onConfirmLogoutEmitter.observe();
    }

    public Observable<Object> getOnLogout() {
        return onLogoutEmitter.observe();
    }

    public Observable<Object> getOnStartTrip() {
        return onStartTripEmitter.observe();
    }

    public Observable<Object> getOnShowTripSuccessDialog() {
        return onShowTripSuccessDialogEmitter.observe();
    }

    public Observable<Message> getOnShowPostTripMessage() {
        return onShowPostTripMessageEmitter.observe();
    }

    public Observable<Object> getOnShowRateAppDialog() {
        return onShowRateAppDialogEmitter.observe();
    }

    public Observable<Object> getOnOpenScanReceipt() {
        return onOpenScanReceiptEmitter.observe();
    }

    public Observable<Object> getOnShowUpdateDialog() {
        return onShowUpdateDialogEmitter.observe();
    }

    public Observable<Object> getOnOpenMarketForApp() {
        return onOpenMarketForAppEmitter.observe();
    }

    /**
     * Opens HOME only the first time the lock is taken. See the field note on why this lock is
     * never released.
     */
    public void openInitialNavigationLocation() {
        if (openInitialNavigationLocationLock.lock()) return;

        this.openNavigationLocation(MainActivityNavigationLocation.HOME);
    }

    /**
     * Routes a navigation request. SCAN_NEW_PURCHASES can be turned into a scan-receipt command,
     * and MESSAGE_CENTER for non-candidates also opens the shared MessageCenter UI. Every other
     * location, and any case not diverted, is pushed on the navigation emitter. Whether
     * onNextDistinct or plain onNext is used depends on shouldBypassDistinct.
     */
    public void openNavigationLocation(MainActivityNavigationLocation location) {
        if (MainActivityNavigationLocation.SCAN_NEW_PURCHASES == location) {
            // Both values are read with blockingFirst, which blocks the calling thread until each
            // interactor stream has emitted. These reads happen only for SCAN_NEW_PURCHASES.
            final int receiptGroup = getReceiptGroupInteractor.get().blockingFirst();
            final boolean showScanNewPurchasesAsGrc = getMobShwRcptInteractor.get().blockingFirst() &&
                    receiptGroup == 1;
            // With mob-shw-rcpt true and receipt group 1, the scan-receipt command is sent and no
            // navigation event is emitted. With group 2, control falls through and
            // SCAN_NEW_PURCHASES is emitted as a normal location.
            if (showScanNewPurchasesAsGrc) {
                onOpenScanReceiptEmitter.onNext(RxEventEmitter.EMPTY);
                return;
            }
        }
        // For a non-candidate, the MessageCenter screen is shown and the location is still
        // emitted. For a candidate, the request takes the later branches and only the location is
        // emitted. Because MESSAGE_CENTER is in the bypass set, both paths send it with plain
        // onNext, so it can be repeated.
        if (location == MainActivityNavigationLocation.MESSAGE_CENTER && !isUserCandidateInteractor.get().blockingFirst()) {
            MessageCenter.shared().showMessageCenter();
            if (!shouldBypassDistinct(location)) {
                onOpenNavigationLocationEmitter.onNextDistinct(location);
            } else {
                onOpenNavigationLocationEmitter.onNext(location);
            }
        } else if (!shouldBypassDistinct(location)) {
            onOpenNavigationLocationEmitter.onNextDistinct(location);
        } else {
            onOpenNavigationLocationEmitter.onNext(location);
        }
    }

    /**
     * These four locations always go through plain onNext, so opening them twice in a row still
     * reaches the view. All other locations use onNextDistinct.
     */
    private boolean shouldBypassDistinct(MainActivityNavigationLocation location) {
        return location == MainActivityNavigationLocation.TUTORIAL
                || location == MainActivityNavigationLocation.REFER_A_FRIEND
                || location == MainActivityNavigationLocation.SPIN_TO_WIN
                || location == MainActivityNavigationLocation.MESSAGE_CENTER;
    }

    /**
     * Logout takes two steps. This method only asks the view to confirm. confirmLogout, called by
     * the view or by checkCandidateStatus, emits the actual logout event.
     */
    public void logout() {
        onConfirmLogoutEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void confirmLogout() {
        onLogoutEmitter.onNext(RxEventEmitter.EMPTY);
    }

    /**
     * Sends the channel id on the io scheduler, at most one request at a time. Success and failure
     * are both ignored, so the only effect of an error is that the lock is released.
     */
    public void sendUaChannelId() {
        if (sendUaChannelIdLock.lock()) return;

        sendUaChannelIdDisposable.set(
                sendUaChannelIdInteractor.sendChannelId()
                        .subscribeOn(Schedulers.io())
                        .doFinally(sendUaChannelIdLock::unlock)
                        .subscribe(() -> { }, ignored -> { }));
    }

    /**
     * The three survey-related fetches share the same guard and io scheduling. Unlike the other
     * fetches, they log any failure under their own tag. Nothing else reacts to the outcome.
     */
    public void fetchSurveys() {
        if (fetchSurveysLock.lock()) return;

        fetchSurveysDisposable.set(fetchSurveysInteractor.fetch()
                .subscribeOn(Schedulers.io())
                .doFinally(fetchSurveysLock::unlock)
                .subscribe(() -> {
                }, ex -> {
                    Log.e("FetchSurveys", "fetchSurveys failed", ex);
                }));
    }

    public void fetchSurveyTriggers() {
        if (fetchSurveyTriggersLock.lock()) return;

        fetchSurveyTriggersDisposable.set(fetchSurveyTriggersInteractor.fetch()
                .subscribeOn(Schedulers.io())
                .doFinally(fetchSurveyTriggersLock::unlock)
                .subscribe(() -> { }, ex -> {
                    Log.e("FetchSurveyTriggers", "fetchSurveyTriggers failed", ex);
                }));
    }

    public void fetchBuiltInSurveys() {
        if (fetchBuiltInSurveysLock.lock()) return;

        fetchBuiltInSurveysDisposable.set(fetchBuiltInSurveysInteractor.fetch()
                .subscribeOn(Schedulers.io())
                .doFinally(fetchBuiltInSurveysLock::unlock)
                .subscribe(() -> { }, ex -> {
                    Log.e("FetchBuiltInSurveys", "fetchBuiltInSurveys failed", ex);
                }));
    }

    /**
     * The private fetches that take the argument 1 are started only from onTripSubmitted. Here and
     * in fetchConfiguration and fetchCodeBook, errors reach an empty handler, so they are
     * swallowed without a log.
     */
    private void fetchCustomerInfo() {
        if (fetchCustomerInfoLock.lock()) return;

        fetchCustomerInfoDisposable.set(fetchCustomerInfoInteractor.fetch(1)
                .subscribeOn(Schedulers.io())
                .doFinally(fetchCustomerInfoLock::unlock)
                .subscribe(() -> { }, ex -> { }));
    }

    private void fetchConfiguration() {
        if (fetchConfigurationLock.lock()) return;

        fetchConfigurationDisposable.set(fetchConfigurationInteractor.fetch(1)
                .subscribeOn(Schedulers.io())
                .doFinally(fetchConfigurationLock::unlock)
                .subscribe(() -> { }, ex -> { }));
    }

    private void fetchCodeBook() {
        if (fetchCodeBookLock.lock()) return;

        fetchCodeBookDisposable.set(fetchCodeBookInteractor.fetch(1)
                .subscribeOn(Schedulers.io())
                .doFinally(fetchCodeBookLock::unlock)
                .subscribe(() -> { }, ex -> { }));
    }

    /**
     * Here onErrorComplete turns a failure into completion. That is why the no-argument
     * subscribe() is used: without it, an error would go to RxJava's global error handler.
     * doFinally sits before onErrorComplete, yet it still runs once on either outcome.
     */
    private void fetchStores() {
        if (fetchStoresLock.lock()) return;

        fetchStoresDisposable.set(fetchStoresInteractor.fetch(1)
                .subscribeOn(Schedulers.io())
                .doFinally(fetchStoresLock::unlock)
                .onErrorComplete()
                .subscribe());
    }

    private void fetchPromotions() {
        if (fetchPromotionsLock.lock()) return;

        fetchPromotionsDisposable.set(fetchPromotionsInteractor.fetch(1)
                .subscribeOn(Schedulers.io())
                .doFinally(fetchPromotionsLock::unlock)
                .onErrorComplete()
                .subscribe());
    }

    private void fetchPaymentMethods() {
        if (fetchPaymentMethodsLock.lock()) return;

        fetchPaymentMethodsDisposable.set(fetchPaymentMethodsInteractor.fetch(1)
                .subscribeOn(Schedulers.io())
                .doFinally(fetchPaymentMethodsLock::unlock)
                .onErrorComplete()
                .subscribe());
    }

    private void fetchCardTypes() {
        if (fetchCardTypesLock.lock()) return;

        fetchCardTypesDisposable.set(fetchCardTypesInteractor.fetch(1)
                .subscribeOn(Schedulers.io())
                .doFinally(fetchCardTypesLock::unlock)
                .onErrorComplete()
                .subscribe());
    }

    private void fetchCouponSources() {
        if (fetchCouponSourcesLock.lock()) return;

        fetchCouponSourcesDisposable.set(fetchCouponSourcesInteractor.fetch(1)
                .subscribeOn(Schedulers.io())
                .doFinally(fetchCouponSourcesLock::unlock)
                .onErrorComplete()
                .subscribe());
    }

    /**
     * Delegates straight to the shared MessageCenter inbox. It takes no lock and keeps no
     * disposable, so repeated calls are not de-duplicated here and cannot be cancelled by
     * onCleared.
     */
    public void fetchMessages() {
        MessageCenter.shared().getInbox().fetchMessages();
    }

    private void fetchLoyaltyCards() {
        if (fetchLoyaltyCardsLock.lock()) return;
        fetchLoyaltyCardsDisposable.set(fetchLoyaltyCardsInteractor.fetch(1)
                .subscribeOn(Schedulers.io())
                .doFinally(fetchLoyaltyCardsLock::unlock)
                .onErrorComplete()
                .subscribe());
    }

    private void fetchProductUsageList() {
        if (fetchProductUsageListLock.lock()) return;

        fetchProductUsageListDisposable.set(fetchProductUsageListInteractor.fetch(1)
                .subscribeOn(Schedulers.io())
                .doFinally(fetchProductUsageListLock::unlock)
                .onErrorComplete()
                .subscribe());
    }

    /**
     * Fetches configuration without the argument the other fetches take, then checks whether the
     * session reports that an update is needed.
     */
    public void fetchUnsecureConfiguration() {
        if (fetchUnsecureConfigurationLock.lock()) return;

        fetchUnsecureConfigurationDisposable.set(fetchUnsecureConfigurationInteractor.fetch()
                .subscribeOn(Schedulers.io())
                .doFinally(fetchUnsecureConfigurationLock::unlock)
                .onErrorComplete()
                .subscribe(() -> {
                    // onErrorComplete runs before subscribe, so this check also runs after a
                    // failed fetch, using whatever the session already holds. There is no
                    // observeOn, so the update-dialog event is pushed from the thread on which the
                    // fetch completes, not necessarily the main thread.
                    if (applicationSession.isNeedUpdate()) {
                        onShowUpdateDialogEmitter.onNext(RxEventEmitter.EMPTY);
                    }
                }));
    }

    /**
     * Public, unlike the fetches it mirrors, and not part of the onTripSubmitted fan-out, so the
     * view decides when to call it.
     */
    public void fetchPanelistCompliance() {
        if (fetchPanelistComplianceLock.lock()) return;

        fetchPanelistComplianceDisposable.set(fetchPanelistComplianceInteractor.fetch(1)
                .subscribeOn(Schedulers.io())
                .doFinally(fetchPanelistComplianceLock::unlock)
                .onErrorComplete()
                .subscribe());
    }

    private void fetchFeedbackCategories() {
        if (fetchFeedbackCategoriesLock.lock()) return;

        fetchFeedbackCategoriesDisposable.set(fetchFeedbackCategoriesInteractor.fetch(1)
                .subscribeOn(Schedulers.io())
                .doFinally(fetchFeedbackCategoriesLock::unlock)
                .onErrorComplete()
                .subscribe());
    }

    /**
     * Makes a single upload decision per call. It takes the first combined value of connectivity
     * and stored trips, drops it unless both conditions hold, and then transmits the pending list.
     * A later change in connectivity does not trigger a retry; start must be called again. Calling
     * start while a previous decision is still pending replaces it through the SerialDisposable.
     */
    public void startUploadPendingTrips() {
        uploadPendingTripsDisposable.set(
                Observable.combineLatest(applicationSession.isAnyNetworkConnected(),
                        getTripsInteractor.get(),
                        (isOnline, trips) -> {
                            // For example, online with two stored trips gives true and transmit
                            // runs. Online with no trips, or offline with trips, gives false, and
                            // the filter ends the stream with no upload.
                            final boolean hasNetwork = isOnline;
                            final boolean hasPendingTrips = !trips.isEmpty();
                            return hasNetwork && hasPendingTrips;
                        })
                        // Only the first combined value is considered
                        .take(1)

                        // We only care about if they were true
                        .filter(ignored -> ignored)
                        .concatMapCompletable(ignored -> transmitPendingTripListInteractor.transmit())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                        }, ignored -> {
                        }));
    }

    public void stopUploadPendingTrips() {
        // Ends the current upload subscription, including one still waiting for its first combined
        // value. set(null) rather than dispose(), so the next start can still set a new upload.
        uploadPendingTripsDisposable.set(null);
    }

    /**
     * A null result is ignored. On a successful save, the start-trip command is emitted. Failures
     * are dropped. No scheduler is given, so the save is subscribed on the calling thread.
     */
    public void saveReceiptCaptureResult(ReceiptCaptureResult result) {
        if (result == null) return;
        saveReceiptCaptureResultDisposable.set(this.saveReceiptCaptureResultForTripInteractor
                .save(result)
                .subscribe(
                        () -> onStartTripEmitter.onNext(RxEventEmitter.EMPTY),
                        ignored -> {
                        }
                ));
    }

    /**
     * Always returns the view to HOME, whether or not the trip was submitted. HOME is not in the
     * bypass set, so it goes through onNextDistinct.
     */
    public void onTripSubmitted(boolean tripSubmitted) {
        this.openNavigationLocation(MainActivityNavigationLocation.HOME);
        // Only a successful submission shows the success dialog and refreshes the server data
        // below. Each refresh is skipped on its own if its lock is already held.
        // fetchUnsecureConfiguration, fetchPanelistCompliance and fetchFeedbackCategories are not
        // started here.
        if (tripSubmitted) {
            onShowTripSuccessDialogEmitter.onNext(RxEventEmitter.EMPTY);
            fetchCustomerInfo();
            fetchConfiguration();
            fetchSurveys();
            fetchSurveyTriggers();
            fetchBuiltInSurveys();
            fetchCodeBook();
            fetchStores();
            fetchPromotions();
            fetchPaymentMethods();
            fetchCardTypes();
            fetchCouponSources();
            fetchMessages();
            fetchLoyaltyCards();
            fetchProductUsageList();
        }
    }

    /**
     * Resolves the next post-trip step on the io scheduler and dispatches it. The helpers it calls
     * subscribe without their own scheduler, so they run on the io thread that delivered the
     * action. Errors are dropped, leaving the view with no event.
     */
    public void doNextPostTripAction() {
        getNextPostTripActionDisposable.set(getNextPostTripActionInteractor.get()
                .subscribeOn(Schedulers.io())
                .subscribe(postTripAction -> {
                    // Only these two actions produce work. Any other value of the action type
                    // falls through the switch and nothing is emitted.
                    switch (postTripAction) {
                        case SHOW_NEXT_POST_TRIP_MESSAGE:
                            showNextPostTripMessage();
                            break;

                        case SHOW_RATE_APP_DIALOG:
                            showRateAppDialog();
                            break;
                    }
                }, ignored -> {
                }));
    }

    /**
     * Pushes each message produced by take() to the view as a post-trip message event. A failure
     * emits nothing.
     */
    private void showNextPostTripMessage() {
        takeNextPostTripMessageDisposable.set(takeNextPostTripMessageInteractor.take()
                .subscribe(onShowPostTripMessageEmitter::onNext, ignored -> {
                }));
    }

    /**
     * Post-trip info is cleared first, and the rate-app dialog event is emitted only after the
     * clear completes. If the clear fails, the dialog is not shown.
     */
    private void showRateAppDialog() {
        clearPostTripInfoDisposable.set(clearPostTripInfoInteractor.clear()
                .subscribe(() -> onShowRateAppDialogEmitter.onNext(RxEventEmitter.EMPTY), ignored -> {
                }));
    }

    /**
     * Records that the user has reviewed. This is a plain synchronous call, with no subscription
     * or lock.
     */
    public void setDidRateAppOrDecline() {
        setDidReviewInteractor.set(true);
    }

    /**
     * Forces a relogin once a candidate has been approved. The first candidate value is taken, and
     * only for a candidate is the configuration fetched. A non-candidate yields an empty stream,
     * which still completes, so andThen reads the first candidate status in both cases. The status
     * may be tracked, and only APPROVED continues. It is combined with the first panelist id and
     * the auth token, which is read lazily through fromCallable, into a CandidateReloginInfo. Any
     * error ends the chain silently.
     */
    public void checkCandidateStatus() {
        checkCandidateStatusDisposable.set(isUserCandidateInteractor.get()
                .take(1)
                .filter(ignored -> ignored)
                .flatMapCompletable((ignored) -> fetchConfigurationInteractor.fetch(1))
                .andThen(getCandidateStatusInteractor.get()
                        .take(1))
                .doOnNext(candidateStatus -> {
                    // Tracking happens only when an AppsFlyer key is present. Without one, the
                    // status still flows on to the approved filter below.
                    if (hasAppsFlyerKeyInteractor.get()) {
                        // Statuses other than the two rejected ones and APPROVED send no tracking
                        // event. Tracking does not change which statuses pass the filter that
                        // follows.
                        switch (candidateStatus) {
                            case ConfigurationInfo.CANDIDATE_STATUS_REJCTED_1:
                            case ConfigurationInfo.CANDIDATE_STATUS_REJCTED_2:
                                appsFlyerTrackEventInteractor.track("registration-rejected");
                                break;
                            case ConfigurationInfo.CANDIDATE_STATUS_APPROVED:
                                appsFlyerTrackEventInteractor.track("registration-end");
                                break;
                        }
                    }
                })
                .filter(candidateStatus -> candidateStatus == ConfigurationInfo.CANDIDATE_STATUS_APPROVED)
                .flatMap((ignored) -> Observable.combineLatest(
                        getPanelistIdInteractor.get().take(1),
                        Observable.fromCallable(getAuthTokenInteractor::get),
                        CandidateReloginInfo::new))
                .subscribeOn(Schedulers.io())
                .subscribe(candidateReloginInfo -> {
                    // The relogin info is stored in the session first. confirmLogout then emits
                    // the same logout event that a user confirmation would, from the io thread.
                    applicationSession.setCandidateReloginInfo(candidateReloginInfo);

                    confirmLogout();
                }, ignoredError -> { }));
    }

    public void openMarketForApp() {
        onOpenMarketForAppEmitter.onNext(RxEventEmitter.EMPTY);
    }

    /**
     * Blocks the caller until the candidate stream emits its first value, then returns that value.
     */
    public boolean getUserIsCandidate() {
        return isUserCandidateInteractor.get().blockingFirst();
    }

    public void openTutorial() {
    }

    public static class State implements Serializable {
    }

}
