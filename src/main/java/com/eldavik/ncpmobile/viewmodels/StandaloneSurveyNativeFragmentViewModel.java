/*
 * Drives a native standalone survey screen. It asks StandaloneSurveyNavigator for pages and
 * publishes each loading, page or error result as a SurveyState event. Alongside each event it
 * publishes a SurveyFragmentInfo that holds the title, the progress, a flag and which back and
 * next buttons to show. Button presses come back through openNext and openPrevious, which read the
 * latest SurveyFragmentInfo to choose a "next", "submit" or "back" action or a close event. Each
 * new page request replaces the previous subscription, and getState/restoreState carry the
 * first-page flag, last progress and button info across recreation.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.survey.DetermineContentPageTypeInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetElementCustomPropertiesObservableInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetElementHasPassBackFlagInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.presentation.SurveyFragmentInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.Progress;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.ContentPageType;
import com.eldavik.ncpmobile.models.survey.local.SurveyState;
import com.eldavik.ncpmobile.network.SurveyService;
import com.eldavik.ncpmobile.survey.StandaloneSurveyNavigator;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

public class StandaloneSurveyNativeFragmentViewModel extends ViewModel {

    private final GetPageActionDataInteractor getPageActionDataInteractor;
    private final DetermineContentPageTypeInteractor determineContentPageTypeInteractor;
    private final GetElementHasPassBackFlagInteractor getElementHasPassBackFlagInteractor;
    private final GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor;
    private final SurveyInfo surveyInfo;

    private final StandaloneSurveyNavigator standaloneSurveyNavigator;

    private final RxEventEmitter<SurveyState> onUpdateSurveyStateEmitter;
    private final RxEventEmitter<Object> onCloseSurveyEmitter;

    /**
     * Holds the latest title, progress and button info. It is a BehaviorSubject, so getState and
     * performAction can read the current value with blockingFirst without waiting. It is
     * serialized because page results call onNext on an io thread while restoreState calls it on
     * the caller's thread.
     */
    private final Subject<SurveyFragmentInfo> surveyFragmentInfoSubject;

    /**
     * Set once the first page is requested, so openFirstPage asks only once, including after
     * restoreState copies the flag back.
     */
    private boolean firstPageRequested;
    /**
     * Progress of the last page received; it is null until a page arrives, and getSurveyProgress
     * turns null into 0.
     */
    private Progress lastReceivedProgress;

    private final LogicalLock restoreStateLock;

    /**
     * Holds the current page subscription. Setting a new one disposes the previous, so a late
     * result from an older request is not delivered after a newer request starts.
     */
    private final SerialDisposable openPageDisposable;

    @Inject
    public StandaloneSurveyNativeFragmentViewModel(
            GetPageActionDataInteractor getPageActionDataInteractor,
            DetermineContentPageTypeInteractor determineContentPageTypeInteractor,
            GetElementHasPassBackFlagInteractor getElementHasPassBackFlagInteractor,
            GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor,
            @Named("fragment__survey_info") SurveyInfo surveyInfo,
            SurveyService surveyService
    ) {
        this.getPageActionDataInteractor = getPageActionDataInteractor;
        this.determineContentPageTypeInteractor = determineContentPageTypeInteractor;
        this.getElementHasPassBackFlagInteractor = getElementHasPassBackFlagInteractor;
        this.getElementCustomPropertiesObservableInteractor = getElementCustomPropertiesObservableInteractor;
        this.surveyInfo = surveyInfo;

        standaloneSurveyNavigator = new StandaloneSurveyNavigator(
                surveyService,
                surveyInfo,
                getPageActionDataInteractor,
                getElementHasPassBackFlagInteractor,
                getElementCustomPropertiesObservableInteractor
        );

        onUpdateSurveyStateEmitter = new RxEventEmitter<>();
        onCloseSurveyEmitter = new RxEventEmitter<>();

        // Before any page loads, subscribers see the survey name, progress 0, a false flag and
        // both buttons GONE.
        surveyFragmentInfoSubject = BehaviorSubject.createDefault(
                new SurveyFragmentInfo(
                        surveyInfo.getName(),
                        0,
                        false,
                        SurveyFragmentInfo.BackButtonType.GONE,
                        SurveyFragmentInfo.NextButtonType.GONE
                )
        ).toSerialized();

        firstPageRequested = false;

        restoreStateLock = new LogicalLock();

        openPageDisposable = new SerialDisposable();
    }

    @Override
    protected void onCleared() {
        // Cancels any page request still in flight when the view model is destroyed.
        openPageDisposable.dispose();
    }

    /**
     * Snapshot for saving. blockingFirst returns at once because the subject was created with a
     * default value and always replays the latest one.
     */
    public State getState() {
        return new State(
                firstPageRequested,
                lastReceivedProgress,
                surveyFragmentInfoSubject.blockingFirst()
        );
    }

    public void restoreState(State state) {
        // The lock is consulted before the null check, so a null state still uses up the lock.
        // When lock() reports true, nothing is restored.
        if (restoreStateLock.lock()) return;
        if (state == null) return;

        firstPageRequested = state.isFirstPageRequested();
        lastReceivedProgress = state.getLastReceivedProgress();

        // Pushes the saved buttons to subscribers. With firstPageRequested restored as true,
        // openFirstPage will not request again.
        surveyFragmentInfoSubject.onNext(state.getSurveyFragmentInfo());
    }

    public Observable<SurveyState> getOnUpdateSurveyState() {
        return onUpdateSurveyStateEmitter.observe();
    }

    public Observable<Object> getOnCloseSurvey() {
        return onCloseSurveyEmitter.observe();
    }

    public Observable<SurveyFragmentInfo> getSurveyFragmentInfo() {
        return surveyFragmentInfoSubject;
    }

    public void openFirstPage() {
        if (firstPageRequested) return;
        firstPageRequested = true;

        openPage(standaloneSurveyNavigator.getFirstPage());
    }

    public void openNext(ActionData actionData) {
        performAction(ActionType.NEXT, actionData);
    }

    public void openPrevious(ActionData actionData) {
        performAction(ActionType.PREVIOUS, actionData);
    }

    /**
     * Chooses the action from the buttons currently shown, not from the press alone. A next press
     * sends "next" for NEXT, sends "submit" for SUBMIT, raises the close event for CLOSE and does
     * nothing for GONE. A back press sends "back" only when the back button is BACK. actionData is
     * changed in place before it reaches the navigator.
     */
    private void performAction(ActionType actionType, ActionData actionData) {
        SurveyFragmentInfo info = surveyFragmentInfoSubject.blockingFirst();
        switch (actionType) {
            case NEXT:
                switch (info.getNextButtonType()) {
                    case NEXT:
                        actionData.setAction("next");
                        openNextPage(actionData);
                        break;
                    case SUBMIT:
                        actionData.setAction("submit");
                        openNextPage(actionData);
                        break;
                    case CLOSE:
                        onCloseSurveyEmitter.onNext(RxEventEmitter.EMPTY);
                        break;
                }
                break;
            case PREVIOUS:
                switch (info.getBackButtonType()) {
                    case BACK:
                        actionData.setAction("back");
                        // Back also goes through getNextPage; the direction is carried only by the
                        // action string set on actionData.
                        openNextPage(actionData);
                        break;
                }
                break;
        }
    }

    private void openNextPage(ActionData actionData) {
        openPage(standaloneSurveyNavigator.getNextPage(actionData));
    }

    private void openPage(Observable<SurveyPage> pageObservable) {
        // Emits a progress state as soon as the subscription starts, then a page state for each
        // page received, or an error state on failure, all through emitSurveyState.
        openPageDisposable.set(pageObservable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> emitSurveyState(createProgressSurveyState()))
                .subscribe(
                        page -> {
                            // Stored before the state is built, so the page state carries the new
                            // page's percent. For example, a page at 40% yields progress 40, and a
                            // later error state also reuses 40.
                            this.lastReceivedProgress = page.getProgress();
                            emitSurveyState(
                                    createPageSurveyState(
                                            page,
                                            determineContentPageTypeInteractor.determineContentPageType(page)
                                    )
                            );
                        },
                        e -> emitSurveyState(createErrorSurveyState(e))
                )
        );
    }

    private void emitSurveyState(SurveyState surveyState) {
        // False only for the PROGRESS state and true for PAGE and ERROR.
        boolean isProgressBarVisible = surveyState.getType() != SurveyState.Type.PROGRESS;

        SurveyFragmentInfo.BackButtonType backButtonType = SurveyFragmentInfo.BackButtonType.GONE;
        SurveyFragmentInfo.NextButtonType nextButtonType = SurveyFragmentInfo.NextButtonType.GONE;

        // ERROR shows only CLOSE. ErrorPage and EndPage show only CLOSE. A ContentPage shows
        // buttons according to the keys in its buttons map. Any other page type, and the PROGRESS
        // state, leave both buttons GONE.
        switch (surveyState.getType()) {
            case ERROR:
                nextButtonType = SurveyFragmentInfo.NextButtonType.CLOSE;
                break;

            case PAGE:
                SurveyPage surveyPage = surveyState.getSurveyPage();
                switch (surveyPage.getType()) {
                    case "ContentPage":
                        boolean isBackButtonPresent = surveyPage.getButtons().containsKey("back");
                        boolean isNextButtonPresent = surveyPage.getButtons().containsKey("next");
                        boolean isSubmitButtonPresent = surveyPage.getButtons().containsKey("submit");

                        if (isBackButtonPresent) backButtonType = SurveyFragmentInfo.BackButtonType.BACK;
                        // When a page lists both "next" and "submit", NEXT wins, so a next press
                        // then sends "next".
                        if (isNextButtonPresent) nextButtonType = SurveyFragmentInfo.NextButtonType.NEXT;
                        else if (isSubmitButtonPresent) nextButtonType = SurveyFragmentInfo.NextButtonType.SUBMIT;
                        break;

                    case "ErrorPage":
                    case "EndPage":
                        nextButtonType = SurveyFragmentInfo.NextButtonType.CLOSE;
                        break;
                }
                break;
        }

        SurveyFragmentInfo surveyFragmentInfo = new SurveyFragmentInfo(
                surveyState.getSurveyName(),
                surveyState.getProgress(),
                isProgressBarVisible,
                backButtonType,
                nextButtonType
        );

        // Info is updated before the state event, so a listener reacting to the state already sees
        // matching buttons in getSurveyFragmentInfo.
        surveyFragmentInfoSubject.onNext(surveyFragmentInfo);
        onUpdateSurveyStateEmitter.onNext(surveyState);
    }

    private int getSurveyProgress() {
        // Percent of the last received page, or 0 before any page arrives or after restoring a
        // state that had no progress.
        return lastReceivedProgress != null ? lastReceivedProgress.getPercent() : 0;
    }

    private SurveyState createProgressSurveyState() {
        // Loading state: it carries only the survey and the current progress, with no page,
        // content type or error.
        return new SurveyState(surveyInfo, getSurveyProgress(), null, null, null);
    }

    private SurveyState createPageSurveyState(SurveyPage surveyPage, ContentPageType type) {
        return new SurveyState(surveyInfo, getSurveyProgress(), surveyPage, type, null);
    }

    private SurveyState createErrorSurveyState(Throwable error) {
        // Keeps the progress of the last good page and adds the throwable.
        return new SurveyState(surveyInfo, getSurveyProgress(), null, null, error);
    }

    private enum ActionType {
        NEXT,
        PREVIOUS
    }

    /**
     * Serializable snapshot passed from getState to restoreState; serializing it also serializes
     * the Progress and SurveyFragmentInfo it holds.
     */
    public static class State implements Serializable {
        private final boolean firstPageRequested;
        private final Progress lastReceivedProgress;
        private final SurveyFragmentInfo surveyFragmentInfo;

        public State(boolean firstPageRequested, Progress lastReceivedProgress, SurveyFragmentInfo surveyFragmentInfo) {
            this.firstPageRequested = firstPageRequested;
            this.lastReceivedProgress = lastReceivedProgress;
            this.surveyFragmentInfo = surveyFragmentInfo;
        }

        public boolean isFirstPageRequested() {
            return firstPageRequested;
        }

        public Progress getLastReceivedProgress() {
            return lastReceivedProgress;
        }

        public SurveyFragmentInfo getSurveyFragmentInfo() {
            return surveyFragmentInfo;
        }
    }
}
