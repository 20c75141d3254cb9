/*
 * Keeps the state of a survey page that asks for one image choice, with the page content held in
 * one serialized BehaviorSubject. loadQuestion fills the subject from the image page-content
 * interactor and sends any validation errors to a separate emitter first. The expanded-state and
 * choice handlers update the current content in place and emit it again. getActionData turns the
 * answer's fields into action data. The answer here holds only a choice, with no specify text.
 * getState and restoreState move the load lock and the content through a State, and every read of
 * the content waits until a value has been pushed.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneImageSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionElementInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChoiceSelectedState;
import com.eldavik.ncpmobile.models.survey.local.ChooseOneImageAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Pair;

public class SurveyContentPageChooseOneImageFragmentViewModel extends ViewModel {
    private final GetChooseOneImageSurveyPageContentInteractor getChooseOneImageSurveyPageContentInteractor;
    private final GetPageActionDataInteractor getPageActionDataInteractor;
    private final GetQuestionElementInteractor getQuestionElementInteractor;

    private final SurveyInfo surveyInfo;
    private final SurveyPage surveyPage;

    /**
     * Only restoreState consults this lock, and it is never replaced, so its behaviour spans the
     * whole life of the view model.
     */
    private final LogicalLock restoreStateLock;
    /**
     * Replaced by restoreState with the saved lock, which then decides whether a later
     * loadQuestion call does anything.
     */
    private LogicalLock loadQuestionLock;

    /**
     * Holds the one content object that every handler reads, changes and emits again.
     */
    private final Subject<SurveyPageContent<ChooseQuestion, ChooseOneImageAnswer, BaseExtras>> pageContentSubject;
    private final RxEventEmitter<List<String>> onValidationErrorEmitter;

    @Inject
    public SurveyContentPageChooseOneImageFragmentViewModel(
            GetChooseOneImageSurveyPageContentInteractor getChooseOneImageSurveyPageContentInteractor,
            GetPageActionDataInteractor getPageActionDataInteractor,
            GetQuestionElementInteractor getQuestionElementInteractor,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment_survey_info")
                    SurveyInfo surveyInfo,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment_survey_page")
                    SurveyPage surveyPage
    ) {
        this.getChooseOneImageSurveyPageContentInteractor = getChooseOneImageSurveyPageContentInteractor;
        this.getPageActionDataInteractor = getPageActionDataInteractor;
        this.getQuestionElementInteractor = getQuestionElementInteractor;
        this.surveyInfo = surveyInfo;
        this.surveyPage = surveyPage;

        restoreStateLock = new LogicalLock();
        loadQuestionLock = new LogicalLock();

        // BehaviorSubject keeps the latest content for new subscribers, and toSerialized makes
        // concurrent onNext calls arrive one at a time.
        pageContentSubject = BehaviorSubject.<SurveyPageContent<ChooseQuestion, ChooseOneImageAnswer, BaseExtras>>create().toSerialized();
        onValidationErrorEmitter = new RxEventEmitter<>();
    }

    /**
     * Blocks the calling thread until the subject has a value, so content must already have been
     * loaded or restored.
     */
    public State getState() {
        return new State(loadQuestionLock, pageContentSubject.blockingFirst());
    }

    public void restoreState(State state) {
        // Returns at once whenever restoreStateLock.lock() returns true, even before the null
        // check on state.
        if (restoreStateLock.lock()) return;
        if (state == null) return;

        // Restoring the lock before emitting the content keeps a later loadQuestion call under the
        // saved lock.
        loadQuestionLock = state.getLoadQuestionLock();
        pageContentSubject.onNext(state.getPageContent());
    }

    public Observable<SurveyPageContent<ChooseQuestion, ChooseOneImageAnswer, BaseExtras>> getPageContent() {
        return pageContentSubject;
    }

    public Observable<List<String>> getOnValidationError() {
        return onValidationErrorEmitter.observe();
    }

    public void loadQuestion() {
        // Returns without loading whenever loadQuestionLock.lock() returns true.
        if (loadQuestionLock.lock()) return;

        SurveyPageContent<ChooseQuestion, ChooseOneImageAnswer, BaseExtras> pageContent = getChooseOneImageSurveyPageContentInteractor.getChooseOneImageSurveyPageContent(surveyPage);
        List<String> errors = pageContent.getQuestion().getValidationErrorList();
        // Validation errors go out before the content; an empty list emits nothing.
        if (errors.size() > 0) onValidationErrorEmitter.onNext(errors);
        pageContentSubject.onNext(pageContent);
    }

    /**
     * Changes the extras in place and emits the same object again so observers pick up the new
     * expanded flag.
     */
    public void onQuestionExpandedStateChanged(boolean isExpanded) {
        SurveyPageContent<ChooseQuestion, ChooseOneImageAnswer, BaseExtras> pageContent = getPageContentValue();
        pageContent.getExtras().setQuestionExpanded(isExpanded);
        pageContentSubject.onNext(pageContent);
    }

    public void onChoiceSelectedStateChanged(ChoiceSelectedState choiceSelectedState) {
        SurveyPageContent<ChooseQuestion, ChooseOneImageAnswer, BaseExtras> pageContent = getPageContentValue();
        ChooseOneImageAnswer answer = pageContent.getAnswer();
        // A selected choice becomes the question element's id paired with its value as an Integer;
        // deselecting sets the choice to null.
        answer.setChoice(choiceSelectedState.isSelected()
                ? new Pair<>(
                getQuestionElementInteractor.getQuestionElement(surveyPage.getElements()).getId(),
                Integer.valueOf(choiceSelectedState.getChoice().getValue())
        )
                : null
        );

        // Emitting the same mutated object is what notifies subscribers of the new choice.
        pageContentSubject.onNext(pageContent);
    }

    /**
     * Reads the current answer's fields, waiting for content if none exists yet, and sends them
     * with the survey URL and this page to the interactor, whose result is turned into an
     * Observable.
     */
    public Observable<ActionData> getActionData() {
        return getPageActionDataInteractor.getPageActionData(
                surveyInfo.getUrl(),
                surveyPage,
                getPageContentValue().getAnswer().getFields()
        ).toObservable();
    }

    /**
     * take(1) with blockingFirst gives the BehaviorSubject's current value, or waits for the first
     * one.
     */
    private SurveyPageContent<ChooseQuestion, ChooseOneImageAnswer, BaseExtras> getPageContentValue() {
        return pageContentSubject.take(1).blockingFirst();
    }

    /**
     * Serializable pair of the load lock and the content, written by getState and handed back to
     * restoreState unchanged.
     */
    public static class State implements Serializable {
        private final LogicalLock loadQuestionLock;
        private final SurveyPageContent<ChooseQuestion, ChooseOneImageAnswer, BaseExtras> pageContent;

        public State(LogicalLock loadQuestionLock,
                     SurveyPageContent<ChooseQuestion, ChooseOneImageAnswer, BaseExtras> pageContent
        ) {
            this.loadQuestionLock = loadQuestionLock;
            this.pageContent = pageContent;
        }

        public LogicalLock getLoadQuestionLock() {
            return loadQuestionLock;
        }

        public SurveyPageContent<ChooseQuestion, ChooseOneImageAnswer, BaseExtras> getPageContent() {
            return pageContent;
        }
    }
}
