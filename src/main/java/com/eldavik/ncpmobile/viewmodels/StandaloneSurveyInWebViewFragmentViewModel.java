/*
 * Hands one injected survey URL to the web view layer as an event. loadSurvey pushes the URL
 * through onOpenSurveyUrlEmitter only when loadSurveyLock.lock() reports false, and observers
 * subscribe through getOnOpenSurveyUrl. The State has no fields, so getState and restoreState save
 * nothing, and restoreState only consults its guard.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;

import io.reactivex.Observable;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

public class StandaloneSurveyInWebViewFragmentViewModel extends ViewModel {
    private final String surveyUrl;
    private final RxEventEmitter<String> onOpenSurveyUrlEmitter;
    private final LogicalLock loadSurveyLock;
    private final LogicalLock restoreStateLock;

    @Inject
    public StandaloneSurveyInWebViewFragmentViewModel(@Named("survey_url") String surveyUrl) {
        this.surveyUrl = surveyUrl;
        this.onOpenSurveyUrlEmitter = new RxEventEmitter<>();
        this.loadSurveyLock = new LogicalLock();
        this.restoreStateLock = new LogicalLock();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        if(restoreStateLock.lock()) {
            return;
        }
    }

    public Observable<String> getOnOpenSurveyUrl() {
        return onOpenSurveyUrlEmitter.observe();
    }

    public void loadSurvey() {
        if(loadSurveyLock.lock()) {
            return;
        }

        // The URL is emitted exactly as injected; nothing here checks it for null or emptiness.
        onOpenSurveyUrlEmitter.onNext(surveyUrl);
    }

    /**
     * Empty but Serializable, so the host can save it the same way as the other view models'
     * states.
     */
    public static class State implements Serializable {
    }
}
