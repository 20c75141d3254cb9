/*
 * Backs a terms-of-use screen: it gates the accept button, throttles accept and reject taps, and
 * reports where the screen should navigate next. Views read state only through the returned
 * observables and push events in through the on and accept or reject methods. acceptDisclaimer
 * stores acceptance, emits a started status, then asks whether the user is a candidate on the io
 * scheduler. For non-candidates it first runs the privacy acceptance update. It then always picks
 * the next destination through openNextScreen before reporting success or error.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.UpdateInfoStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsFirstTimeCompleteInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsNeedSlideShowInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDisclaimerAcceptedInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

public class TermsOfUseActivityViewModel extends ViewModel {
    private final SetDisclaimerAcceptedInteractor setDisclaimerAcceptedInteractor;
    private final IsNeedSlideShowInteractor isNeedSlideShowInteractor;
    private final IsFirstTimeCompleteInteractor isFirstTimeCompleteInteractor;
    private final boolean showButtons;
    private final UpdateInfoStatusInteractor updateInfoStatusInteractor;
    private final IsUserCandidateInteractor isUserCandidateInteractor;

    /**
     * Starts at false, so the accept button stays disabled until onDisclaimerLoaded. Late
     * subscribers get the latest value, and serialization keeps onNext calls from different
     * threads in order.
     */
    private final Subject<Boolean> acceptEnabledSubject;
    private final RxEventEmitter<Object> onRejectDisclaimerWarningEmitter;
    private final RxEventEmitter<Destination> onOpenDestinationEmitter;
    private final RxEventEmitter<OperationState<Object>> onUpdatingStatus;
    /**
     * Shared by both accept and reject, so a tap on either within the throttle window also
     * swallows the other.
     */
    private final LogicalLock userInputLock;
    private final LogicalLock restoreStateLock;
    /**
     * Holds the single in-flight accept chain. Setting a new one disposes the previous
     * subscription, so a repeated accept cancels the earlier update.
     */
    private final SerialDisposable updateFlagsDisposable;

    @Inject
    public TermsOfUseActivityViewModel(SetDisclaimerAcceptedInteractor setDisclaimerAcceptedInteractor, IsNeedSlideShowInteractor isNeedSlideShowInteractor, IsFirstTimeCompleteInteractor isFirstTimeCompleteInteractor, UpdateInfoStatusInteractor updateInfoStatusInteractor, IsUserCandidateInteractor isUserCandidateInteractor, @Named("show_buttons") boolean showButtons) {
        this.setDisclaimerAcceptedInteractor = setDisclaimerAcceptedInteractor;
        this.isNeedSlideShowInteractor = isNeedSlideShowInteractor;
        this.isFirstTimeCompleteInteractor = isFirstTimeCompleteInteractor;
        this.showButtons = showButtons;
        this.updateInfoStatusInteractor = updateInfoStatusInteractor;
        this.isUserCandidateInteractor = isUserCandidateInteractor;

        acceptEnabledSubject = BehaviorSubject.createDefault(false).toSerialized();
        onRejectDisclaimerWarningEmitter = new RxEventEmitter<>();
        onOpenDestinationEmitter = new RxEventEmitter<>();
        onUpdatingStatus = new RxEventEmitter<>();
        userInputLock = new LogicalLock();
        restoreStateLock = new LogicalLock();
        updateFlagsDisposable = new SerialDisposable();
    }

    public Observable<OperationState<Object>> getOnUpdatingFlagStatus() {
        return onUpdatingStatus.observe();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        restoreStateLock.lock();
    }

    public boolean isShowButtons() {
        return showButtons;
    }

    public boolean isHideButtons() {
        return !showButtons;
    }

    /**
     * Returns the subject itself rather than a read-only view, so callers receive the current
     * value on subscribe.
     */
    public Observable<Boolean> getAcceptEnabled() {
        return acceptEnabledSubject;
    }

    public Observable<Object> getOnRejectDisclaimerWarning() {
        return onRejectDisclaimerWarningEmitter.observe();
    }

    public Observable<Destination> getOnOpenDestination() {
        return onOpenDestinationEmitter.observe();
    }

    public void onDisclaimerLoaded() {
        acceptEnabledSubject.onNext(true);
    }

    /**
     * With no disclaimer to accept, the flow falls back to the login destination instead of the
     * download or home destinations.
     */
    public void onDisclaimerNotAvailableDialogClosed() {
        onOpenDestinationEmitter.onNext(Destination.LOGIN);
    }

    public void rejectDisclaimer() {
        long throttleWindowMillis = 300;
        // The tap is dropped whenever lock(300) returns true, and no warning event is emitted.
        if (userInputLock.lock(throttleWindowMillis)) {
            return;
        }

        onRejectDisclaimerWarningEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void acceptDisclaimer() {
        long throttleWindowMillis = 300;
        if (userInputLock.lock(throttleWindowMillis)) {
            return;
        }

        // Stored before the network chain starts, so acceptance is kept locally even if the
        // privacy update later fails.
        setDisclaimerAcceptedInteractor.set(true);

        onUpdatingStatus.onNext(OperationState.started());

        // Candidates skip the privacy acceptance update; the next screen opens either way
        updateFlagsDisposable.set(isUserCandidateInteractor.get()
            .observeOn(Schedulers.io())
            .firstOrError()
            .filter(aBoolean -> !aBoolean)
            .flatMapCompletable(aBoolean -> Completable.fromObservable(
                updateInfoStatusInteractor.updatePrivacyAcceptance(true)))
            .doOnTerminate(this::openNextScreen)
            .subscribe(
                () -> onUpdatingStatus.onNext(OperationState.success(RxEventEmitter.EMPTY)),
                e -> onUpdatingStatus.onNext(OperationState.error(e))
            )
        );
    }

    /**
     * The destination is INITIAL_DOWNLOAD while first-time setup reports incomplete, and HOME once
     * it reports complete.
     */
    private void openNextScreen() {
        Destination destination;
        if (!isFirstTimeCompleteInteractor.get())
            destination = Destination.INITIAL_DOWNLOAD;
        else {
            destination = Destination.HOME;
        }

        onOpenDestinationEmitter.onNext(destination);
    }

    /**
     * Carries no fields, so a saved and restored instance holds no screen data.
     */
    public static class State implements Serializable{

    }

    /**
     * The set of navigation targets the view model can emit through getOnOpenDestination.
     */
    public enum Destination  {
        LOGIN,
        INTRO_SLIDE_SHOW,
        INITIAL_DOWNLOAD,
        HOME
    }
}
