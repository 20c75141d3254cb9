/*
 * Backs the account screen by merging many profile and configuration streams into a single
 * MyAccountFragmentInfo value, and by turning button taps into navigation events.
 * getMyAccountFragmentInfo combines two intermediate snapshots, and each of those is itself a
 * combineLatest over interactor streams. As a result, a change in any source produces a new info
 * object, but only after every source has emitted at least once. Tap handlers share one input
 * lock, and editName checks the candidate flag asynchronously before firing its event. onCleared
 * releases the SerialDisposables held here.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.converters.MemberSinceToDateTimeConverter;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.GetPanelistPhotoFileNameInteractor;
import com.eldavik.ncpmobile.interactors.HasInternetInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLastTransmitDateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetRewardPointsCountInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopperScreenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTutorialInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowWifiOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsComplianceInfoVisibleInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsWifiTransmissionsOnlyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetWifiTransmissionsOnlyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetFirstNameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetMemberSinceInteractor;
import com.eldavik.ncpmobile.interactors.content.GetPanelistComplianceInteractor;
import com.eldavik.ncpmobile.models.presentation.MyAccountFragmentInfo;
import com.eldavik.ncpmobile.models.responses.PanelistCompliance;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class MyAccountFragmentViewModel extends ViewModel {
    private final GetPanelistComplianceInteractor getPanelistComplianceInteractor;
    private final IsComplianceInfoVisibleInteractor isComplianceInfoVisibleInteractor;
    private final IsUserCandidateInteractor isUserCandidateInteractor;
    private final GetUsernameInteractor getUsernameInteractor;
    private final GetLastTransmitDateInteractor getLastTransmitDateInteractor;
    private final GetRewardPointsCountInteractor getRewardPointsCountInteractor;
    private final GetShowWifiOptionInteractor getShowWifiOptionInteractor;
    private final IsWifiTransmissionsOnlyInteractor isWifiTransmissionsOnlyInteractor;
    private final SetWifiTransmissionsOnlyInteractor setWifiTransmissionsOnlyInteractor;
    private final GetPanelistPhotoFileNameInteractor getPanelistPhotoFileNameInteractor;
    private final GetFirstNameInteractor getFirstNameInteractor;
    private final GetEmailInteractor getEmailInteractor;
    private final GetMemberSinceInteractor getMemberSinceInteractor;
    private final GetShowShopperScreenInteractor getShowShopperScreenInteractor;
    private final GetShowTutorialInteractor getShowTutorialInteractor;
    private final HasInternetInteractor hasInternetInteractor;

    /**
     * Each emitter carries taps from one open… or edit handler to the view, which listens through
     * the matching getOn… method. Every payload is RxEventEmitter.EMPTY, so only the arrival of an
     * event matters.
     */
    private final RxEventEmitter<Object> onOpenCscoreInfoEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onOpenShopperListEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onOpenTermsOfUseEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onOpenPrivacyPolicyEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onEditNameEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onOpenTutorialEmitter = new RxEventEmitter<>();

    /**
     * openTutorial, openCscoreInfo, openShopperList, openTermsOfUse and openPrivacyPolicy all
     * check this one lock with the same 300L argument. The lock check in each handler therefore
     * also reflects calls made through the other handlers.
     */
    private final LogicalLock uiInputLock = new LogicalLock();
    private final SerialDisposable loadDataDisposable = new SerialDisposable();
    /**
     * editName stores its subscription here. SerialDisposable.set disposes the previous
     * subscription, so a new editName call cancels a check that is still pending.
     */
    private final SerialDisposable editNameDisposable = new SerialDisposable();
    private final LogicalLock restoreStateLock;

    @Inject
    public MyAccountFragmentViewModel(GetPanelistComplianceInteractor getPanelistComplianceInteractor,
                                      IsComplianceInfoVisibleInteractor isComplianceInfoVisibleInteractor,
                                      IsUserCandidateInteractor isUserCandidateInteractor,
                                      GetUsernameInteractor getUsernameInteractor,
                                      GetLastTransmitDateInteractor getLastTransmitDateInteractor,
                                      GetRewardPointsCountInteractor getRewardPointsCountInteractor,
                                      GetShowWifiOptionInteractor getShowWifiOptionInteractor,
                                      IsWifiTransmissionsOnlyInteractor isWifiTransmissionsOnlyInteractor,
                                      SetWifiTransmissionsOnlyInteractor setWifiTransmissionsOnlyInteractor,
                                      GetPanelistPhotoFileNameInteractor getPanelistPhotoFileNameInteractor,
                                      GetFirstNameInteractor getFirstNameInteractor,
                                      GetEmailInteractor getEmailInteractor,
                                      GetMemberSinceInteractor getMemberSinceInteractor,
                                      GetShowShopperScreenInteractor getShowShopperScreenInteractor,
                                      HasInternetInteractor hasInternetInteractor,
                                      GetShowTutorialInteractor getShowTutorialInteractor) {
        this.getPanelistComplianceInteractor = getPanelistComplianceInteractor;
        this.isComplianceInfoVisibleInteractor = isComplianceInfoVisibleInteractor;
        this.isUserCandidateInteractor = isUserCandidateInteractor;
        this.getUsernameInteractor = getUsernameInteractor;
        this.getLastTransmitDateInteractor = getLastTransmitDateInteractor;
        this.getRewardPointsCountInteractor = getRewardPointsCountInteractor;
        this.getShowWifiOptionInteractor = getShowWifiOptionInteractor;
        this.isWifiTransmissionsOnlyInteractor = isWifiTransmissionsOnlyInteractor;
        this.setWifiTransmissionsOnlyInteractor = setWifiTransmissionsOnlyInteractor;
        this.getPanelistPhotoFileNameInteractor = getPanelistPhotoFileNameInteractor;
        this.getFirstNameInteractor = getFirstNameInteractor;
        this.getEmailInteractor = getEmailInteractor;
        this.getMemberSinceInteractor = getMemberSinceInteractor;
        this.getShowShopperScreenInteractor = getShowShopperScreenInteractor;
        this.getShowTutorialInteractor = getShowTutorialInteractor;
        this.hasInternetInteractor = hasInternetInteractor;
        restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        // After dispose, a SerialDisposable also disposes anything set on it later, so an editName
        // call after clearing subscribes and is disposed at once.
        loadDataDisposable.dispose();
        editNameDisposable.dispose();
    }

    public State getState() {
        // The state carries no data, because everything shown is read again from the interactor
        // streams.
        return new State();
    }

    public void restoreState(State state) {
        // Only engages restoreStateLock; the State class has no fields to apply.
        restoreStateLock.lock();
    }

    public Observable<Object> getOnOpenTutorial() {
        return onOpenTutorialEmitter.observe();
    }

    public void openTutorial() {
        // When lock returns true the tap is dropped and nothing is emitted. The same pattern
        // guards every open… handler below.
        if(uiInputLock.lock(300L)){
            return;
        }

        onOpenTutorialEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public Observable<MyAccountFragmentInfo> getMyAccountFragmentInfo() {
        // combineLatest emits only after both parts have emitted, and then again whenever either
        // part changes.
        return Observable.combineLatest(
                getMyAccountFragmentInfoPart1(),
                getMyAccountFragmentInfoPart2(),
                (infoPart1, infoPart2) -> {
                    String username = infoPart1.username;
                    // A candidate user never receives a username. For example, isUserCandidate
                    // true with username "abc" passes null.
                    username = infoPart1.isUserCandidate ? null : username;
                    // Arguments are positional and must follow the MyAccountFragmentInfo
                    // constructor order. The seventh argument is always true, the version string
                    // is fixed at "6.0.3", and the last argument is the device's Android release
                    // string.
                    return new MyAccountFragmentInfo(
                            infoPart1.isUserCandidate,
                            infoPart1.firstName,
                            infoPart1.email,
                            infoPart1.panelistCompliance,
                            infoPart1.complianceInfoVisible,
                            infoPart1.rewardPointCount,
                            true,
                            infoPart2.showShopper,
                            infoPart1.lastSuccessfulSubmissionDate,
                            infoPart1.memberSince,
                            username,
                            infoPart2.showWifiOption,
                            infoPart2.isWifiTransmissionsOnly,
                            infoPart2.showTutorial,
                            "6.0.3",
                            Build.VERSION.RELEASE);
                });
    }

    private Observable<MyAccountFragmentInfoPart1> getMyAccountFragmentInfoPart1() {
        // Combines nine sources, so the result waits for the slowest of them to emit its first
        // value.
        return Observable.combineLatest(
                getEmailInteractor.get()
                        .startWith("")
                        .map(String::trim),
                getFirstNameInteractor.get()
                        .map(String::trim),
                getMemberSinceInteractor.get()
                        .map(memberSince -> Optional.fromNullable(MemberSinceToDateTimeConverter.convert(memberSince))),
                getPanelistComplianceInteractor.get(),
                isComplianceInfoVisibleInteractor.get(),
                getRewardPointsCountInteractor.get(),
                getLastTransmitDateInteractor.get(),
                getUsernameInteractor.get(),
                isUserCandidateInteractor.get(),
                (email, firstName, memberSince, compliance, complianceInfoVisible,
                 rewardPointCount, lastTransmitDate, username, isUserCandidate) ->
                        new MyAccountFragmentInfoPart1(
                                email,
                                firstName,
                                memberSince.orNull(),
                                compliance,
                                complianceInfoVisible,
                                rewardPointCount,
                                lastTransmitDate.orNull(),
                                username.orNull(),
                                isUserCandidate));
    }

    private Observable<MyAccountFragmentInfoPart2> getMyAccountFragmentInfoPart2() {
        // Nothing is emitted until all four flag streams have produced a value; after that, any
        // flag change rebuilds the holder.
        return Observable.combineLatest(
                getShowWifiOptionInteractor.get(),
                isWifiTransmissionsOnlyInteractor.get(),
                getShowShopperScreenInteractor.get(),
                getShowTutorialInteractor.get(),
                (showWifiOptionValue, wifiTransmissionsOnlyValue, showShopperValue, showTutorialValue) -> {
                    // Unboxes each Boolean into the primitive type the holder expects.
                    boolean showWifiOption = showWifiOptionValue;
                    boolean wifiTransmissionsOnly = wifiTransmissionsOnlyValue;
                    boolean showShopper = showShopperValue;
                    boolean showTutorial = showTutorialValue;

                    return new MyAccountFragmentInfoPart2(showWifiOption,
                            wifiTransmissionsOnly,
                            showShopper,
                            showTutorial);
                });
    }

    public Observable<String> getPanelistPhotoFileName() {
        // Passes the interactor stream through unchanged; it takes no part in the combined info.
        return getPanelistPhotoFileNameInteractor.get();
    }

    public Observable<Object> getOnOpenCscoreInfo() {
        return onOpenCscoreInfoEmitter.observe();
    }

    public Observable<Object> getOnOpenShopperList() {
        return onOpenShopperListEmitter.observe();
    }

    public Observable<Object> getOnOpenTermsOfUse() {
        return onOpenTermsOfUseEmitter.observe();
    }

    public Observable<Object> getOnOpenPrivacyPolicy() {
        return onOpenPrivacyPolicyEmitter.observe();
    }

    public Observable<Object> getOnEditName() {
        return onEditNameEmitter.observe();
    }

    public void setOnlyTransmitViaWifi(boolean onlyTransmitViaWifi) {
        // Writes the setting through the interactor right away, without the tap lock. Any change
        // on screen arrives only through isWifiTransmissionsOnlyInteractor's stream.
        setWifiTransmissionsOnlyInteractor.set(onlyTransmitViaWifi);
    }

    public void openCscoreInfo() {
        if(uiInputLock.lock(300L)){
            return;
        }

        onOpenCscoreInfoEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void openShopperList() {
        if(uiInputLock.lock(300L)){
            return;
        }

        onOpenShopperListEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void openTermsOfUse() {
        if (uiInputLock.lock(300L)) {
            return;
        }

        onOpenTermsOfUseEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void openPrivacyPolicy() {
        if (uiInputLock.lock(300L)) {
            return;
        }

        onOpenPrivacyPolicyEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public boolean hasInternet(Context c) {
        // Runs synchronously on the caller's thread, using the context the caller supplies.
        return hasInternetInteractor.check(c);
    }

    public void editName() {
        // Reads only the first candidate value, with the subscription started on the io scheduler.
        // filter drops the candidate case, so candidates never get the edit event, and a
        // non-candidate gets exactly one. The event is emitted on whatever thread the interactor's
        // stream delivers on.
        editNameDisposable.set(
                isUserCandidateInteractor.get()
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .filter(isCandidate -> !isCandidate)
                        .subscribe(isCandidate -> onEditNameEmitter.onNext(RxEventEmitter.EMPTY)));
    }

    /**
     * Has no fields, so a serialized State holds nothing to restore.
     */
    public static class State implements Serializable {

    }

    /**
     * Holds the combined profile values until they are merged with the flags. memberSince,
     * lastSuccessfulSubmissionDate and username may be null here.
     */
    private static class MyAccountFragmentInfoPart1 {
        final String email;
        final String firstName;
        final DateTime memberSince;
        final PanelistCompliance panelistCompliance;
        final boolean complianceInfoVisible;
        final int rewardPointCount;
        final DateTime lastSuccessfulSubmissionDate;
        final String username;
        final boolean isUserCandidate;

        private MyAccountFragmentInfoPart1(String email, String firstName, DateTime memberSince,
                                           PanelistCompliance panelistCompliance,
                                           boolean complianceInfoVisible, int rewardPointCount,
                                           DateTime lastSuccessfulSubmissionDate, String username,
                                           boolean isUserCandidate) {
            this.email = email;
            this.firstName = firstName;
            this.memberSince = memberSince;
            this.panelistCompliance = panelistCompliance;
            this.complianceInfoVisible = complianceInfoVisible;
            this.rewardPointCount = rewardPointCount;
            this.lastSuccessfulSubmissionDate = lastSuccessfulSubmissionDate;
            this.username = username;
            this.isUserCandidate = isUserCandidate;
        }
    }

    /**
     * Holds the four display flags as primitives, so none of them can be null once built.
     */
    private static class MyAccountFragmentInfoPart2 {
        final boolean showWifiOption;
        final boolean isWifiTransmissionsOnly;
        final boolean showShopper;
        final boolean showTutorial;

        private MyAccountFragmentInfoPart2(boolean showWifiOption,
                                           boolean wifiTransmissionsOnly,
                                           boolean showShopper,
                                           boolean showTutorial) {
            this.showWifiOption = showWifiOption;
            // The constructor parameter is named wifiTransmissionsOnly, while the field keeps the
            // is prefix that getMyAccountFragmentInfo reads.
            this.isWifiTransmissionsOnly = wifiTransmissionsOnly;
            this.showShopper = showShopper;
            this.showTutorial = showTutorial;
        }
    }
}
