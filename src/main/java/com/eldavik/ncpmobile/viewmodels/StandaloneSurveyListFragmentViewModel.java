/*
 * Supplies the survey list screen with unexpired surveys, starts a background refresh, and relays
 * the user's choice of survey. getSurveys filters each list emitted by GetSurveysInteractor.
 * fetchSurveys runs FetchSurveysInteractor on an io thread under fetchSurveysLock. openSurvey
 * forwards a selection to getOnOpenSurvey subscribers. The fetch subscription lives in a
 * SerialDisposable that onCleared disposes.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.content.FetchSurveysInteractor;
import com.eldavik.ncpmobile.interactors.content.GetSurveysInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class StandaloneSurveyListFragmentViewModel extends ViewModel {
    private final GetSurveysInteractor getSurveysInteractor;
    private final FetchSurveysInteractor fetchSurveysInteractor;
    private final RxEventEmitter<SurveyInfo> onOpenSurveyEmmitter;
    private final SerialDisposable fetchSurveysDisposable;
    private final LogicalLock restoreStateLock;
    private final LogicalLock fetchSurveysLock;

    @Inject
    public StandaloneSurveyListFragmentViewModel(GetSurveysInteractor getSurveysInteractor, FetchSurveysInteractor fetchSurveysInteractor) {
        this.getSurveysInteractor = getSurveysInteractor;
        this.fetchSurveysInteractor = fetchSurveysInteractor;
        this.onOpenSurveyEmmitter = new RxEventEmitter<>();
        this.fetchSurveysDisposable = new SerialDisposable();
        this.restoreStateLock = new LogicalLock();
        this.fetchSurveysLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        fetchSurveysDisposable.dispose();
    }

    public State getState() {
        return new State();
    }

    public void restoreState(State state) {
        if(restoreStateLock.lock()) {
            return;
        }
    }

    public Observable<List<SurveyInfo>> getSurveys() {
        // Each emitted list becomes a new filtered list via toList. The filter runs at emission
        // time, so a survey that expires later stays listed until the interactor emits again.
        // Example: expiries of null, yesterday and tomorrow keep only the third survey.
        return getSurveysInteractor.get().flatMapSingle((surveys) ->
                Observable.fromIterable(surveys)
                        .filter((surveyInfo) -> {
                            DateTime expiryDateTime = surveyInfo.getExpirationDateAsDateTime();

                            // A null expiry means the survey is left out, not that it never
                            // expires.
                            return expiryDateTime != null && expiryDateTime.isAfterNow();
                        })
                        .toList()
        );
    }

    public Observable<SurveyInfo> getOnOpenSurvey() {
        return onOpenSurveyEmmitter.observe();
    }

    public void openSurvey(SurveyInfo surveyInfo) {
        // Unguarded: every call emits, including repeated selections of the same survey.
        onOpenSurveyEmmitter.onNext(surveyInfo);
    }

    public void fetchSurveys() {
        if(fetchSurveysLock.lock()) {
            return;
        }

        // doFinally unlocks after completion, error or disposal, so a later call can fetch again.
        // onErrorComplete turns errors into completion, so subscribe() without an error handler
        // does not raise them.
        fetchSurveysDisposable.set(fetchSurveysInteractor.fetch().subscribeOn(Schedulers.io()).doFinally(fetchSurveysLock::unlock).onErrorComplete().subscribe());
    }

    public static class State implements Serializable {
    }
}
