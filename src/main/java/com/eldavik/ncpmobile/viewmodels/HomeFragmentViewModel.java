/*
 * Backs the home screen by merging a dozen interactor streams into one HomeFragmentInfo for
 * display, and by turning user actions into one-shot events that the screen observes through the
 * getOn accessors. Construction blocks to read the redownload flag. When the flag is set, it runs
 * a forced content load followed by copying stored shoppers and favourite stores back in, and
 * reports progress on the redownload state stream. Each action method that subscribes keeps its
 * subscription in its own SerialDisposable, so a repeat call disposes the earlier one. The quick
 * action and welcome-message loading are also guarded by LogicalLocks, and onCleared disposes most
 * of those containers when the view model goes away.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.activities.HelpOverlayActivity;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.GetRedownloadInteractor;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor;
import com.eldavik.ncpmobile.interactors.OldShopperInfoInteractor;
import com.eldavik.ncpmobile.interactors.OldStoreFavoriteInteractor;
import com.eldavik.ncpmobile.interactors.SetRedownloadInteractor;
import com.eldavik.ncpmobile.interactors.UpdateInfoStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetBuildVariantInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCandidateHasClickedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetIsCandidateSurveyUrlNativeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardPointsCountInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTutorialInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetSurveyBaseUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsComplianceInfoVisibleInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetCandidateHasClickedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.FetchCustomerInfoInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.content.AddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.ChangeStoreFavoriteStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetPanelistComplianceInteractor;
import com.eldavik.ncpmobile.interactors.content.GetTutorialStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetWelcomeMessageInteractor;
import com.eldavik.ncpmobile.interactors.content.LoadInitialDataInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.TutorialStatus;
import com.eldavik.ncpmobile.models.configuration.BuildVariant;
import com.eldavik.ncpmobile.models.presentation.HomeFragmentInfo;
import com.eldavik.ncpmobile.models.presentation.WelcomeMessage;
import com.eldavik.ncpmobile.models.responses.PanelistCompliance;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import org.joda.time.DateTime;

public class HomeFragmentViewModel extends ViewModel {
    /**
     * Log tag used by the constructor's fetch and by the welcome message lookup when they fail.
     */
    private static final String TAG = "HomeFragment";

    private final GetPanelistComplianceInteractor getPanelistComplianceInteractor;
    private final GetLastTransmitDateInteractor getLastTransmitDateInteractor;
    private final GetRewardPointsCountInteractor getRewardPointsCountInteractor;
    private final IsUserCandidateInteractor isUserCandidateInteractor;
    private final IsComplianceInfoVisibleInteractor isComplianceInfoVisibleInteractor;
    private final GetBuildVariantInteractor getBuildVariantInteractor;
    private final GetIsCandidateSurveyUrlNativeInteractor getIsCandidateSurveyUrlNativeInteractor;
    private final GetSurveyBaseUrlInteractor getSurveyBaseUrlInteractor;
    private final GetWelcomeMessageInteractor getWelcomeMessageInteractor;
    private final GetPanelistPhotoFileNameInteractor getPanelistPhotoFileNameInteractor;
    private final GetFirstNameInteractor getFirstNameInteractor;
    private final GetReceiptGroupInteractor getReceiptGroupInteractor;
    private final GetMobShwRcptInteractor getMobShwRcptInteractor;
    private final GetCandidateHasClickedInteractor getCandidateHasClickedInteractor;
    private final SetCandidateHasClickedInteractor setCandidateHasClickedInteractor;
    private final HasAppsFlyerKeyInteractor hasAppsFlyerKeyInteractor;

    private final AppsFlyerTrackEventInteractor appsFlyerTrackEventInteractor;

    private final SetRedownloadInteractor setRedownloadInteractor;
    private final GetRedownloadInteractor getRedownloadInteractor;
    private final LoadInitialDataInteractor loadInitialDataInteractor;

    private final OldShopperInfoInteractor oldShopperInfoInteractor;
    private final AddShopperInteractor addShopperInteractor;
    private final ChangeStoreFavoriteStatusInteractor changeStoreFavoriteStatusInteractor;
    private final OldStoreFavoriteInteractor oldStoreFavoriteInteractor;

    private final FetchCustomerInfoInteractor fetchCustomerInfoInteractor;
    private final UpdateInfoStatusInteractor updateInfoStatusInteractor;
    private final GetShowTutorialInteractor getShowTutorialInteractor;
    private final GetTutorialStatusInteractor getTutorialStatusInteractor;

    /**
     * Seeded with a default message so the BehaviorSubject emits at once, which lets
     * getHomeFragmentInfoPart1's combineLatest start without waiting for loadWelcomeMessage.
     * toSerialized keeps onNext calls from different threads in order, because loadWelcomeMessage
     * pushes values from its background subscription.
     */
    private final Subject<WelcomeMessage> welcomeMessageSubject =
            BehaviorSubject.createDefault(new WelcomeMessage("", false)).toSerialized();
    /**
     * One-shot events for the screen. Each is fed by an action method below and read through its
     * matching accessor, for example doQuickAction feeds this one and getOnScanNewPurchases
     * exposes it.
     */
    private final RxEventEmitter<Object> onScanNewPurchasesEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<SurveyInfo> onOpenCandidateSurveyEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onScanReceiptEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onEditNameEmitter = new RxEventEmitter<>();
    /**
     * Receives started, success or error from startRedownload and is exposed by
     * getOnRedownloadState.
     */
    private final RxEventEmitter<OperationState<Object>> onInitialRedownloadState = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onStartTutorial = new RxEventEmitter<>();

    /**
     * Taken at the start of doQuickAction and released in doFinally when its zip completes, fails
     * or is disposed. While it is held, further calls return without subscribing, so rapid taps
     * give one decision.
     */
    private final LogicalLock doQuickActionLock = new LogicalLock();
    private final SerialDisposable doQuickActionDisposable = new SerialDisposable();
    /**
     * Holds the forced-load subscription that the constructor starts when the redownload flag is
     * set.
     */
    private final SerialDisposable loadInitialDataDisposable = new SerialDisposable();
    private final SerialDisposable homeFragmentInfoDisposable = new SerialDisposable();
    /**
     * Taken by loadWelcomeMessage and released only in its error handler, so after a successful
     * lookup later calls are skipped.
     */
    private final LogicalLock loadWelcomeMessageLock = new LogicalLock();
    private final SerialDisposable loadWelcomeMessageDisposable = new SerialDisposable();
    private final SerialDisposable editNameDisposable = new SerialDisposable();
    private final SerialDisposable openHelpDisposable = new SerialDisposable();
    private final SerialDisposable onUpgradeCompleteDisposable = new SerialDisposable();
    private final SerialDisposable updateTutorialStatusDisposable = new SerialDisposable();
    private final LogicalLock restoreStateLock = new LogicalLock();
    private final RxEventEmitter<HelpOverlayActivity.HelpOverlayType> onOpenHelpEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onOpenComplianceInfoEmitter = new RxEventEmitter<>();

    /**
     * Built by injection. Besides storing the interactors, it starts up to two background jobs, so
     * creating the view model already has side effects.
     */
    @Inject
    public HomeFragmentViewModel(GetPanelistComplianceInteractor getPanelistComplianceInteractor,
                                 GetLastTransmitDateInteractor getLastTransmitDateInteractor,
                                 GetRewardPointsCountInteractor getRewardPointsCountInteractor,
                                 IsUserCandidateInteractor isUserCandidateInteractor,
                                 IsComplianceInfoVisibleInteractor isComplianceInfoVisibleInteractor,
                                 GetBuildVariantInteractor getBuildVariantInteractor,
                                 GetIsCandidateSurveyUrlNativeInteractor getIsCandidateSurveyUrlNativeInteractor,
                                 GetSurveyBaseUrlInteractor getSurveyBaseUrlInteractor,
                                 GetWelcomeMessageInteractor getWelcomeMessageInteractor,
                                 GetPanelistPhotoFileNameInteractor getPanelistPhotoFileNameInteractor,
                                 GetFirstNameInteractor getFirstNameInteractor,
                                 GetReceiptGroupInteractor getReceiptGroupInteractor,
                                 GetMobShwRcptInteractor getMobShwRcptInteractor,
                                 GetCandidateHasClickedInteractor getCandidateHasClickedInteractor,
                                 SetCandidateHasClickedInteractor setCandidateHasClickedInteractor,
                                 HasAppsFlyerKeyInteractor hasAppsFlyerKeyInteractor,
                                 GetRedownloadInteractor getRedownloadInteractor,
                                 SetRedownloadInteractor setRedownloadInteractor,
                                 LoadInitialDataInteractor loadInitialDataInteractor,
                                 OldShopperInfoInteractor oldShopperInfoInteractor,
                                 AddShopperInteractor addShopperInteractor,
                                 OldStoreFavoriteInteractor oldStoreFavoriteInteractor,
                                 ChangeStoreFavoriteStatusInteractor changeStoreFavoriteStatusInteractor,
                                 FetchCustomerInfoInteractor fetchCustomerInfoInteractor,
                                 GetShowTutorialInteractor getShowTutorialInteractor,
                                 GetTutorialStatusInteractor getTutorialStatusInteractor,
                                 UpdateInfoStatusInteractor updateInfoStatusInteractor,
                                 AppsFlyerTrackEventInteractor appsFlyerTrackEventInteractor) {
        this.getPanelistComplianceInteractor = getPanelistComplianceInteractor;
        this.getLastTransmitDateInteractor = getLastTransmitDateInteractor;
        this.getRewardPointsCountInteractor = getRewardPointsCountInteractor;
        this.isUserCandidateInteractor = isUserCandidateInteractor;
        this.isComplianceInfoVisibleInteractor = isComplianceInfoVisibleInteractor;
        this.getBuildVariantInteractor = getBuildVariantInteractor;
        this.getIsCandidateSurveyUrlNativeInteractor = getIsCandidateSurveyUrlNativeInteractor;
        this.getSurveyBaseUrlInteractor = getSurveyBaseUrlInteractor;
        this.getWelcomeMessageInteractor = getWelcomeMessageInteractor;
        this.getPanelistPhotoFileNameInteractor = getPanelistPhotoFileNameInteractor;
        this.getFirstNameInteractor = getFirstNameInteractor;
        this.getReceiptGroupInteractor = getReceiptGroupInteractor;
        this.getMobShwRcptInteractor = getMobShwRcptInteractor;
        this.getCandidateHasClickedInteractor = getCandidateHasClickedInteractor;
        this.setCandidateHasClickedInteractor = setCandidateHasClickedInteractor;
        this.hasAppsFlyerKeyInteractor = hasAppsFlyerKeyInteractor;
        this.appsFlyerTrackEventInteractor = appsFlyerTrackEventInteractor;
        this.setRedownloadInteractor = setRedownloadInteractor;
        this.getRedownloadInteractor = getRedownloadInteractor;
        this.loadInitialDataInteractor = loadInitialDataInteractor;
        this.oldShopperInfoInteractor = oldShopperInfoInteractor;
        this.addShopperInteractor = addShopperInteractor;
        this.changeStoreFavoriteStatusInteractor = changeStoreFavoriteStatusInteractor;
        this.oldStoreFavoriteInteractor = oldStoreFavoriteInteractor;
        this.fetchCustomerInfoInteractor = fetchCustomerInfoInteractor;
        this.updateInfoStatusInteractor = updateInfoStatusInteractor;
        this.getShowTutorialInteractor = getShowTutorialInteractor;
        this.getTutorialStatusInteractor = getTutorialStatusInteractor;

        // blockingFirst holds the constructing thread until the flag's stream emits. A stream that
        // completes without a value makes blockingFirst throw NoSuchElementException, and
        // construction then fails. A true flag triggers the forced reload.
        if (getRedownloadInteractor.get().blockingFirst()) {
            startRedownload();
        }

        // The completion value is not used here. onErrorComplete turns a failed fetch into normal
        // completion, and the subscription is kept so that onCleared can cancel a fetch that is
        // still running.
        homeFragmentInfoDisposable.set(
                fetchCustomerInfoInteractor.fetch()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .onErrorComplete()
                        .subscribe(
                                () -> {
                                },
                                e -> Log.e(TAG, "unable to load HomeFragment", e)
                        )
        );
    }

    /**
     * Carries no fields, so a saved and restored State holds nothing of the view model.
     */
    public static class State implements Serializable {
    }

    /**
     * Disposing each SerialDisposable cancels whatever subscription it currently holds and makes
     * any later set dispose its argument at once.
     */
    @Override
    protected void onCleared() {
        loadWelcomeMessageDisposable.dispose();
        doQuickActionDisposable.dispose();
        editNameDisposable.dispose();
        openHelpDisposable.dispose();
        onUpgradeCompleteDisposable.dispose();
        homeFragmentInfoDisposable.dispose();
        updateTutorialStatusDisposable.dispose();
    }

    /**
     * Returns a fresh empty State on every call, so nothing is captured.
     */
    public State getState() {
        return new State();
    }

    /**
     * The argument is not read. The only effect is to take restoreStateLock, and the result of
     * lock() is discarded.
     */
    public void restoreState(State state) {
        restoreStateLock.lock();
    }

    public Observable<HomeFragmentInfo> getHomeFragmentInfo() {
        // The four sources are combined with a nine-source group from getHomeFragmentInfoPart1,
        // because RxJava 2 combineLatest overloads take at most nine sources. Nothing is emitted
        // until every source has produced a value, and after that a change in any one of them
        // yields a new HomeFragmentInfo built from the latest values.
        return Observable.combineLatest(
                getHomeFragmentInfoPart1(),
                getMobShwRcptInteractor.get(),
                getShowTutorialInteractor.get(),
                getTutorialStatusInteractor.get(),
                (part, mobShwRcpt, showTutorial, status) -> {
                    // Derived from the candidate flag and passed alongside it. For example, a
                    // candidate gives isNotCandidate false and isUserCandidate true. An absent
                    // last transmit date reaches HomeFragmentInfo as null through orNull.
                    boolean isNotCandidate = !part.isUserCandidate;
                    return
                            new HomeFragmentInfo(
                                    part.firstName,
                                    part.welcomeMessage,
                                    isNotCandidate,
                                    part.lastTransmitDateOptional.orNull(),
                                    part.panelistCompliance,
                                    part.rewardPointsCount,
                                    part.isUserCandidate,
                                    part.complianceInfoVisible,
                                    true,
                                    false,
                                    part.receiptGroup,
                                    mobShwRcpt,
                                    part.buildVariant,
                                    showTutorial,
                                    status);
        });
    }

    /**
     * Emits after onAcceptedTutorial. The screen starts the tutorial from this stream.
     */
    public Observable<Object> getOnStartTutorial() {
        return onStartTutorial.observe();
    }

    public void onDeclinedTutorial() {
        // Writes DENIED in the background. Both success and error are swallowed, so the screen
        // gets no feedback. Calling it again disposes an update that has not finished yet.
        updateTutorialStatusDisposable.set(
                updateInfoStatusInteractor.updateTutorialStatus(TutorialStatus.DENIED)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                                ignored -> {},
                                e -> {}
                        )
        );
    }

    public void onAcceptedTutorial() {
        // Only raises the start event. Unlike the decline path, no tutorial status is written
        // here.
        onStartTutorial.onNext(RxEventEmitter.EMPTY);
    }

    /**
     * Immutable bundle of the first nine combined values, so that getHomeFragmentInfo can treat
     * them as one source.
     */
    private static class HomeFragmentInfoPart1 {
        final int receiptGroup;
        final String firstName;
        final WelcomeMessage welcomeMessage;
        final Optional<DateTime> lastTransmitDateOptional;
        final PanelistCompliance panelistCompliance;
        final int rewardPointsCount;
        final boolean isUserCandidate;
        final boolean complianceInfoVisible;
        final BuildVariant buildVariant;

        private HomeFragmentInfoPart1(int receiptGroup, String firstName, WelcomeMessage welcomeMessage,
                                      Optional<DateTime> lastTransmitDateOptional, PanelistCompliance panelistCompliance,
                                      int rewardPointsCount, boolean isUserCandidate, boolean complianceInfoVisible,
                                      BuildVariant buildVariant) {
            this.receiptGroup = receiptGroup;
            this.firstName = firstName;
            this.welcomeMessage = welcomeMessage;
            this.lastTransmitDateOptional = lastTransmitDateOptional;
            this.panelistCompliance = panelistCompliance;
            this.rewardPointsCount = rewardPointsCount;
            this.isUserCandidate = isUserCandidate;
            this.complianceInfoVisible = complianceInfoVisible;
            this.buildVariant = buildVariant;
        }
    }

    private Observable<HomeFragmentInfoPart1> getHomeFragmentInfoPart1() {
        // Combines exactly nine sources, the maximum overload. The build variant is read once
        // through fromCallable. combineLatest keeps that single value, so later emissions of the
        // other sources reuse the same variant.
        return Observable.combineLatest(
                getReceiptGroupInteractor.get(),
                getFirstNameInteractor.get(),
                welcomeMessageSubject,
                getLastTransmitDateInteractor.get(),
                getPanelistComplianceInteractor.get(),
                getRewardPointsCountInteractor.get(),
                isUserCandidateInteractor.get(),
                isComplianceInfoVisibleInteractor.get(),
                Observable.fromCallable(getBuildVariantInteractor::get),
                (
                        Object receiptGroupValue,
                        String firstName,
                        WelcomeMessage welcomeMessage,
                        Optional<DateTime> lastTransmitDateOptional,
                        PanelistCompliance panelistCompliance,
                        Object rewardPointsValue,
                        Object isUserCandidateValue,
                        Object complianceInfoVisibleValue,
                        BuildVariant variant) -> {
                    // The lambda takes these four values as Object, so they are cast here.
                    // Unboxing a null would throw NullPointerException inside the combiner and end
                    // the stream with an error.
                    int receiptGroup = (int) receiptGroupValue;
                    int rewardPoints = (int) rewardPointsValue;
                    boolean isUserCandidate = (boolean) isUserCandidateValue;
                    boolean complianceInfoVisible = (boolean) complianceInfoVisibleValue;
                    return new HomeFragmentInfoPart1(
                            receiptGroup,
                            firstName,
                            welcomeMessage,
                            lastTransmitDateOptional,
                            panelistCompliance,
                            rewardPoints,
                            isUserCandidate,
                            complianceInfoVisible,
                            variant);
                });
    }

    /**
     * Passes the interactor's stream through unchanged.
     */
    public Observable<String> getPanelistPhotoFileName() {
        return getPanelistPhotoFileNameInteractor.get();
    }

    public Observable<Object> getOnScanNewPurchases() {
        return onScanNewPurchasesEmitter.observe();
    }

    public Observable<SurveyInfo> getOnOpenCandidateSurvey() {
        return onOpenCandidateSurveyEmitter.observe();
    }

    public Observable<Object> getOnScanReceipt() {
        return onScanReceiptEmitter.observe();
    }

    public Observable<Object> getOnEditName() {
        return onEditNameEmitter.observe();
    }

    public Observable<HelpOverlayActivity.HelpOverlayType> getOnOpenHelp() {
        return onOpenHelpEmitter.observe();
    }

    public Observable<Object> getOnOpenComplianceInfo() {
        return onOpenComplianceInfoEmitter.observe();
    }

    /**
     * Delivers the progress of the forced reload started in the constructor. No state is emitted
     * when the flag was false at construction.
     */
    public Observable<OperationState<Object>> getOnRedownloadState() {
        return onInitialRedownloadState.observe();
    }

    /**
     * The result of lock() decides whether to skip. This lock is unlocked in this class only when
     * the lookup fails, unlike doQuickActionLock.
     */
    public void loadWelcomeMessage() {
        // A true result means a lookup already holds the lock, so a second subscription is not
        // started.
        if (loadWelcomeMessageLock.lock()) {
            return;
        }

        // Each value from the interactor goes into welcomeMessageSubject, which feeds
        // getHomeFragmentInfoPart1 and so re-emits HomeFragmentInfo. On error, the lock is
        // released so a later call can retry.
        loadWelcomeMessageDisposable.set(
                getWelcomeMessageInteractor.get()
                        .subscribeOn(Schedulers.io())
                        .subscribe(welcomeMessageSubject::onNext, e -> {
                            Log.e(TAG, "unable to load welcome message", e);
                            loadWelcomeMessageLock.unlock();
                        })
        );
    }

    /**
     * Picks the primary home action from one snapshot of five settings and emits exactly one of
     * three events. The candidate survey wins over both scan events.
     */
    public void doQuickAction() {
        if (doQuickActionLock.lock()) {
            return;
        }

        // Each source is cut to its first value, so zip emits at most one QuickActionDecisionInfo
        // and then completes. If any source completes without a value, no event is emitted, but
        // doFinally still releases the lock. Callbacks run on the background thread, because there
        // is no observeOn.
        doQuickActionDisposable.set(
                Observable.zip(
                        isUserCandidateInteractor.get().take(1),
                        getIsCandidateSurveyUrlNativeInteractor.get().take(1),
                        getSurveyBaseUrlInteractor.get().take(1),
                        getReceiptGroupInteractor.get().take(1),
                        getMobShwRcptInteractor.get().take(1),
                        (
                                Boolean isCandidate,
                                Boolean isCandidateSurveyUrlNative,
                                Optional<String> surveyBaseUrlOptional,
                                Integer receiptGroup,
                                Boolean mobShwRcpt
                        ) -> new QuickActionDecisionInfo(
                                isCandidate,
                                isCandidateSurveyUrlNative,
                                surveyBaseUrlOptional.orNull(),
                                receiptGroup,
                                mobShwRcpt))
                        .subscribeOn(Schedulers.io())
                        .doFinally(doQuickActionLock::unlock)
                        .subscribe(info -> {
                            // Candidates always get the survey event, whatever the receipt group
                            // or scan setting.
                            if (info.isCandidate()) {
                                // The clicked flag is set before tracking, so the start-survey
                                // event is sent at most once per stored flag, and only when an
                                // AppsFlyer key is present.
                                if (!getCandidateHasClickedInteractor.get()) {
                                    setCandidateHasClickedInteractor.set(true);
                                    if (hasAppsFlyerKeyInteractor.get()) {
                                        appsFlyerTrackEventInteractor.track("start-survey");
                                    }
                                }

                                // An absent base URL arrives here as null through orNull and is
                                // passed to SurveyInfo as is.
                                SurveyInfo info1 = new SurveyInfo();
                                info1.setNativeRendering(info.isCandidateSurveyUrlNative());
                                info1.setUrl(info.getSurveyBaseUrl());
                                onOpenCandidateSurveyEmitter.onNext(info1);
                            } else {
                                // The receipt scan needs both conditions. For example, mobShwRcpt
                                // true with receiptGroup 1 goes to the receipt scan, while
                                // mobShwRcpt true with receiptGroup 2, or false with group 1, goes
                                // to new purchases.
                                if (info.isMobShwRcpt() && 1 == info.getReceiptGroup()) {
                                    onScanReceiptEmitter.onNext(RxEventEmitter.EMPTY);
                                } else {
                                    onScanNewPurchasesEmitter.onNext(RxEventEmitter.EMPTY);
                                }
                            }
                        })
        );
    }

    /**
     * Emits the edit event only for non-candidates. A candidate's value is filtered out, so
     * nothing is emitted. There is no lock, and a repeat call replaces the pending lookup.
     */
    public void editName() {
        editNameDisposable.set(
                isUserCandidateInteractor.get()
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .filter((isCandidate) -> !isCandidate)
                        .subscribe(ignored -> onEditNameEmitter.onNext(RxEventEmitter.EMPTY))
        );
    }

    /**
     * Chooses the help overlay from the candidate flag and the receipt group, and emits it on the
     * background thread.
     */
    public void openHelp() {
        // zip pairs the two streams' first values, and take(1) then stops after that one pair, so
        // later changes to either setting do not reopen help.
        openHelpDisposable.set(
                Observable.zip(
                        isUserCandidateInteractor.get(),
                        getReceiptGroupInteractor.get(),
                        Pair::new).take(1)
                        .subscribeOn(Schedulers.io())
                        .subscribe((pair) -> {
                            boolean isCandidate = pair.getFirst();
                            int receiptGroup = pair.getSecond();
                            final HelpOverlayActivity.HelpOverlayType type;
                            // Candidate status decides first. For a non-candidate, receiptGroup 1
                            // gives the group 1 overlay and any other value, such as 0 or 2, gives
                            // the general panelist overlay.
                            if (isCandidate) {
                                type = HelpOverlayActivity.HelpOverlayType.HOME_CANDIDATE;
                            } else {
                                if (1 == receiptGroup) {
                                    type = HelpOverlayActivity.HelpOverlayType.HOME_PANELIST_RECEIPT_GROUP_1;
                                } else {
                                    type = HelpOverlayActivity.HelpOverlayType.HOME_PANELIST;
                                }
                            }
                            onOpenHelpEmitter.onNext(type);
                        })
        );
    }

    /**
     * Emits the event directly, with no lookup.
     */
    public void openComplianceInfo() {
        onOpenComplianceInfoEmitter.onNext(RxEventEmitter.EMPTY);
    }

    /**
     * Runs the forced content load, then onUpgradeComplete, in sequence on an io thread. Because
     * onUpgradeComplete is chained with andThen, it runs only if the load completes.
     */
    private void startRedownload() {
        // doOnSubscribe sits below subscribeOn, so the started state is emitted on the
        // constructing thread during construction, before the work begins.
        loadInitialDataDisposable.set(
                loadInitialDataInteractor.forceLoadContent()
                        .andThen(Completable.fromAction(this::onUpgradeComplete))
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> onInitialRedownloadState.onNext(OperationState.started()))
                        .subscribe(
                                () -> {
                                    // The flag is cleared only after both the load and the copy
                                    // succeed. On error it stays true, so the next construction
                                    // repeats the whole redownload.
                                    setRedownloadInteractor.set(false);

                                    // The success state carries the shared EMPTY value, because
                                    // the redownload produces no result.
                                    onInitialRedownloadState.onNext(OperationState.success(RxEventEmitter.EMPTY));
                                },
                                (e) -> onInitialRedownloadState.onNext(OperationState.error(e))
                        )
        );
    }

    /**
     * Copies previously stored shoppers and favourite stores into current storage after the forced
     * load. It runs inside Completable.fromAction, so a thrown exception becomes the redownload's
     * error.
     */
    private void onUpgradeComplete() {
        // Both lists are read before any write, so later writes cannot change what is copied.
        List<ShopperInfo> stored = oldShopperInfoInteractor.getStored();
        List<StoreInfo> stored1 = oldStoreFavoriteInteractor.getStored();

        // Each add runs on the caller's thread and is awaited, so the flag is cleared only after
        // every write has finished, and a failed add ends the redownload with an error.
        for (ShopperInfo info : stored) {
            addShopperInteractor.add(info).blockingGet();
        }

        // Favourite stores are written in one call after every shopper has been added.
        changeStoreFavoriteStatusInteractor.setFavoriteStoreDirect(stored1);
    }

    /**
     * Snapshot of the five settings that doQuickAction reads once. The constructor unboxes the
     * zip's Boolean and Integer values, so a null among them would throw.
     */
    private static class QuickActionDecisionInfo {
        private final boolean isCandidate;
        private final boolean isCandidateSurveyUrlNative;
        private final String surveyBaseUrl;
        private final int receiptGroup;
        private final boolean mobShwRcpt;

        private QuickActionDecisionInfo(
                boolean isCandidate,
                boolean isCandidateSurveyUrlNative,
                String surveyBaseUrl,
                int receiptGroup,
                boolean mobShwRcpt) {
            this.isCandidate = isCandidate;
            this.isCandidateSurveyUrlNative = isCandidateSurveyUrlNative;
            this.surveyBaseUrl = surveyBaseUrl;
            this.receiptGroup = receiptGroup;
            this.mobShwRcpt = mobShwRcpt;
        }

        public boolean isCandidate() {
            return isCandidate;
        }

        public boolean isCandidateSurveyUrlNative() {
            return isCandidateSurveyUrlNative;
        }

        public String getSurveyBaseUrl() {
            return surveyBaseUrl;
        }

        public int getReceiptGroup() {
            return receiptGroup;
        }

        public boolean isMobShwRcpt() {
            return mobShwRcpt;
        }
    }
}
