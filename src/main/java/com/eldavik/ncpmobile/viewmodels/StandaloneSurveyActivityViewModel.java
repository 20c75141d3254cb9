/*
 * Decides how one injected survey is opened and announces the choice on one of three event
 * streams: native rendering, an in-app URL view, or an external URL handler. openSurvey makes the
 * decision on an io scheduler thread when openSurveyLock allows it, and keeps that work in a
 * SerialDisposable that onCleared disposes. getState and restoreState carry openSurveyLock across
 * recreation. restoreState therefore has to run before openSurvey for the saved lock to take
 * effect.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.configuration.GetShowSurveysInAppInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

public class StandaloneSurveyActivityViewModel extends ViewModel {
    private final GetShowSurveysInAppInteractor getShowSurveysInAppInteractor;
    private final SurveyInfo surveyInfo;
    private final boolean forceOpenSurveyUrlInternally;
    private final RxEventEmitter<SurveyInfo> onOpenSurveyNativeEmitter;
    private final RxEventEmitter<String> onOpenSurveyUrlExternallyEmitter;
    private final RxEventEmitter<String> onOpenSurveyUrlInternallyEmitter;
    private final LogicalLock restoreStateLock;
    /**
     * Not final because restoreState swaps in the lock saved in a State; openSurvey always
     * consults whichever instance is current at the time of the call.
     */
    private LogicalLock openSurveyLock;
    private final SerialDisposable openSurveyDisposable;

    @Inject
    public StandaloneSurveyActivityViewModel(GetShowSurveysInAppInteractor getShowSurveysInAppInteractor, @Named("activity__survey_info") SurveyInfo surveyInfo, @Named("com.eldavik.ncpmobile.activities.StandaloneSurveyActivity_force_open_survey_url_internally") boolean forceOpenSurveyUrlInternally) {
        this.getShowSurveysInAppInteractor = getShowSurveysInAppInteractor;
        this.surveyInfo = surveyInfo;
        this.forceOpenSurveyUrlInternally = forceOpenSurveyUrlInternally;
        this.onOpenSurveyNativeEmitter = new RxEventEmitter<>();
        this.onOpenSurveyUrlExternallyEmitter = new RxEventEmitter<>();
        this.onOpenSurveyUrlInternallyEmitter = new RxEventEmitter<>();
        this.restoreStateLock = new LogicalLock();
        this.openSurveyLock = new LogicalLock();
        this.openSurveyDisposable = new SerialDisposable();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Disposing here cancels an openSurvey action that is still pending on the io thread when
        // the view model is cleared.
        openSurveyDisposable.dispose();
    }

    public State getState() {
        // The State holds this same LogicalLock instance, so Java serialization of the State also
        // requires the lock's class to be Serializable.
        return new State(openSurveyLock);
    }

    public void restoreState(State state) {
        // A true result from restoreStateLock.lock() skips the restore. This guard is tested
        // before the null check, so a call with a null state still passes through it.
        if(restoreStateLock.lock()) {
            return;
        }

        if(state == null) {
            return;
        }

        this.openSurveyLock = state.getOpenSurveyLock();
    }

    public Observable<SurveyInfo> getOnOpenSurveyNative() {
        return onOpenSurveyNativeEmitter.observe();
    }

    public Observable<String> getOnOpenSurveyUrlExternally() {
        return onOpenSurveyUrlExternallyEmitter.observe();
    }

    public Observable<String> getOnOpenSurveyUrlInternally() {
        return onOpenSurveyUrlInternallyEmitter.observe();
    }

    public void openSurvey() {
        // Returns without doing anything whenever openSurveyLock.lock() reports true; nothing in
        // this class calls unlock on it.
        if(openSurveyLock.lock()) {
            return;
        }

        // set disposes any earlier subscription held here. subscribeOn(Schedulers.io()) runs the
        // action, including the interactor call, off the caller's thread, so the events below are
        // emitted from an io thread.
        openSurveyDisposable.set(Completable.fromAction(() -> {
            // Read before the branch, so the interactor is queried even on the native rendering
            // path.
            boolean showSurveyInApp = getShowSurveysInAppInteractor.get();

            if(surveyInfo.getNativeRendering()) {
                onOpenSurveyNativeEmitter.onNext(surveyInfo);
            } else {
                // Example: native rendering false, in-app setting false and force flag true give
                // the internal URL event. The URL goes to the external stream only when both flags
                // are false.
                if(showSurveyInApp || forceOpenSurveyUrlInternally) {
                    onOpenSurveyUrlInternallyEmitter.onNext(surveyInfo.getUrl());
                } else {
                    onOpenSurveyUrlExternallyEmitter.onNext(surveyInfo.getUrl());
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    public static class State implements Serializable {
        private final LogicalLock openSurveyLock;

        public State(LogicalLock openSurveyLock) {
            this.openSurveyLock = openSurveyLock;
        }

        public LogicalLock getOpenSurveyLock() {
            return openSurveyLock;
        }
    }
}
