/*
 * Holds the state of one survey page on which the user may pick several image choices, tracked as
 * a set of selected choice ids. loadQuestion fetches the page content from the interactor and
 * pushes it into a replaying subject; selection and expand handlers read that object back, change
 * it in place and emit it again. getActionData sends the current answer fields for the page.
 * getState and restoreState carry the load guard and the content across recreation, and getState
 * waits until some content has been emitted.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManyImageSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChoiceSelectedState;
import com.eldavik.ncpmobile.models.survey.local.ChooseManyImageAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Every handler reads content through a blocking call, so each needs loadQuestion or restoreState
 * to have emitted first.
 */
public class SurveyContentPageChooseManyImageFragmentViewModel
        extends ViewModel {
    private final GetChooseManyImageSurveyPageContentInteractor
            getChooseManyImageSurveyPageContentInteractor;
    private final GetPageActionDataInteractor getPageActionDataInteractor;
    private final SurveyInfo surveyInfo;
    private final SurveyPage surveyPage;

    /**
     * Not final because restoreState replaces it with the saved lock, keeping the guard state that
     * was saved with the content.
     */
    private LogicalLock loadQuestionLock;
    private final LogicalLock restoreStateLock;
    private final Subject<SurveyPageContent<ChooseQuestion, ChooseManyImageAnswer, BaseExtras>>
            pageContentSubject;
    private final RxEventEmitter<List<String>> onValidationErrorEmitter;

    @Inject
    public SurveyContentPageChooseManyImageFragmentViewModel(
            GetChooseManyImageSurveyPageContentInteractor
                    getChooseManyImageSurveyPageContentInteractor,
            GetPageActionDataInteractor
                    getPageActionDataInteractor,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment_survey_info")
                    SurveyInfo surveyInfo,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment_survey_page")
                    SurveyPage surveyPage) {
        this.getChooseManyImageSurveyPageContentInteractor =
                getChooseManyImageSurveyPageContentInteractor;
        this.getPageActionDataInteractor = getPageActionDataInteractor;
        this.surveyInfo = surveyInfo;
        this.surveyPage = surveyPage;
        this.loadQuestionLock = new LogicalLock();
        this.restoreStateLock = new LogicalLock();
        // Replays the latest content to new subscribers, and serialized emission lets onNext be
        // called from different threads safely in order.
        this.pageContentSubject = BehaviorSubject
                .<SurveyPageContent<ChooseQuestion, ChooseManyImageAnswer, BaseExtras>>
                        create()
                .toSerialized();
        this.onValidationErrorEmitter = new RxEventEmitter<>();
    }

    /**
     * Blocks until a value exists; the returned State shares the live content object rather than a
     * snapshot.
     */
    public State getState() {
        return new State(loadQuestionLock, pageContentSubject.blockingFirst());
    }

    /**
     * Acts only when restoreStateLock.lock() returns false; a null state consumes that lock call
     * and leaves the page untouched.
     */
    public void restoreState(State state) {
        if(restoreStateLock.lock()) {
            return;
        }
        if (state == null) {
            return;
        } else {
            loadQuestionLock = state.getLoadQuestionLock();
            pageContentSubject.onNext(state.getPageContent());
        }
    }

    public Observable<SurveyPageContent<ChooseQuestion, ChooseManyImageAnswer, BaseExtras>>
    getPageContent() {
        return pageContentSubject;
    }

    public Observable<List<String>> getOnValidationError() {
        return onValidationErrorEmitter.observe();
    }

    /**
     * Proceeds only when loadQuestionLock.lock() returns false; the interactor returns the page
     * content synchronously.
     */
    public void loadQuestion() {
        if(loadQuestionLock.lock()) {
            return;
        }
        SurveyPageContent<ChooseQuestion, ChooseManyImageAnswer, BaseExtras> pageContent =
                getChooseManyImageSurveyPageContentInteractor
                        .getChooseManyImageSurveyPageContent(surveyPage);
        List<String> validationError = pageContent.getQuestion().getValidationErrorList();
        // Errors go out before the content; an empty list produces no error event.
        if(validationError.size() > 0) {
            onValidationErrorEmitter.onNext(validationError);
        }
        pageContentSubject.onNext(pageContent);
    }

    /**
     * Updates the expanded flag on the shared extras and re-emits so views pick it up.
     */
    public void onQuestionExpandedStateChanged(boolean isExpanded) {
        SurveyPageContent<ChooseQuestion, ChooseManyImageAnswer, BaseExtras> pageContent =
                getPageContentValue();
        pageContent.getExtras().setQuestionExpanded(isExpanded);
        pageContentSubject.onNext(pageContent);
    }

    /**
     * With choices A, B and exclusive N, selecting N when {A, B} is picked clears the set and
     * leaves {N}; selecting A afterwards adds to the set, giving {N, A}, because only an exclusive
     * selection clears it. Selecting an already selected id leaves the set unchanged.
     */
    public void onChoiceSelectedStateChanged(ChoiceSelectedState choiceSelectedState) {
        SurveyPageContent<ChooseQuestion, ChooseManyImageAnswer, BaseExtras> pageContent =
                getPageContentValue();

        if(choiceSelectedState.isSelected()) {
            if(choiceSelectedState.getChoice().getExclusive()) {
                pageContent.getAnswer().getChoiceIdSelectedSet().clear();
            }
            pageContent.getAnswer().getChoiceIdSelectedSet()
                    .add(choiceSelectedState.getChoice().getId());
        } else {
            // Removing an id that is not selected changes nothing, but the content is still
            // re-emitted below.
            pageContent.getAnswer().getChoiceIdSelectedSet()
                    .remove(choiceSelectedState.getChoice().getId());
        }

        pageContentSubject.onNext(pageContent);
    }

    /**
     * Answer fields are read when this method is called, not at subscription, and go to the
     * interactor with the survey URL and page.
     */
    public Observable<ActionData> getActionData() {
        return getPageActionDataInteractor
                .getPageActionData(surveyInfo.getUrl(),
                        surveyPage,
                        getPageContentValue().getAnswer().getFields())
                .toObservable();
    }

    /**
     * Returns the current replayed value and blocks while the subject is still empty.
     */
    private SurveyPageContent<ChooseQuestion, ChooseManyImageAnswer, BaseExtras>
    getPageContentValue() {
        return pageContentSubject.take(1).blockingFirst();
    }

    /**
     * Saved bundle for restoreState; serializing it writes both fields, so both must be
     * serializable.
     */
    public static class State implements Serializable {
        private final LogicalLock loadQuestionLock;
        private final SurveyPageContent<ChooseQuestion, ChooseManyImageAnswer, BaseExtras>
                pageContent;

        public State(LogicalLock loadQuestionLock,
                     SurveyPageContent<ChooseQuestion,
                             ChooseManyImageAnswer, BaseExtras> pageContent) {
            this.loadQuestionLock = loadQuestionLock;
            this.pageContent = pageContent;
        }

        public LogicalLock getLoadQuestionLock() {
            return loadQuestionLock;
        }

        public SurveyPageContent<ChooseQuestion, ChooseManyImageAnswer, BaseExtras>
        getPageContent() {
            return pageContent;
        }
    }
}
