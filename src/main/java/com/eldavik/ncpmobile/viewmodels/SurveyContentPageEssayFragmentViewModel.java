/*
 * Holds the screen state for one essay survey page: it loads the page content through an
 * interactor, publishes it on a replaying subject, reports validation messages on a separate event
 * stream, records edits to the essay text, and builds action data from the current answer fields.
 * Each edit reads the latest content from the subject, changes it in place and emits it again, so
 * the subject is the shared store every method works on. restoreState should run before
 * loadQuestion, since it may replace the lock loadQuestion checks.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.interactors.survey.GetEssaySurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.BaseQuestion;
import com.eldavik.ncpmobile.models.survey.local.EssayAnswer;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SurveyContentPageEssayFragmentViewModel extends ViewModel {
    /**
     * Snapshot returned by getState and accepted by restoreState; it holds the load lock object
     * together with the content, so the lock's recorded state is saved and restored with it.
     */
    public static class State implements Serializable {
        private final LogicalLock loadQuestionLock;
        private final SurveyPageContent<BaseQuestion, EssayAnswer, BaseExtras> pageContent;

        public State(LogicalLock loadQuestionLock, SurveyPageContent<BaseQuestion, EssayAnswer, BaseExtras> pageContent) {
            this.loadQuestionLock = loadQuestionLock;
            this.pageContent = pageContent;
        }

        public LogicalLock getLoadQuestionLock() {
            return loadQuestionLock;
        }

        public SurveyPageContent<BaseQuestion, EssayAnswer, BaseExtras> getPageContent() {
            return pageContent;
        }
    }

    private final GetPageActionDataInteractor getPageActionDataInteractor;
    private final GetEssaySurveyPageContentInteractor getEssaySurveyPageContentInteractor;
    private final SurveyInfo surveyInfo;
    private final SurveyPage surveyPage;
    private LogicalLock loadQuestionLock;
    /**
     * BehaviorSubject replays the latest content to each new subscriber; toSerialized allows
     * onNext from several threads without overlapping emissions.
     */
    private final Subject<SurveyPageContent<BaseQuestion, EssayAnswer, BaseExtras>> pageContentSubject;
    private final RxEventEmitter<List<String>> onValidationErrorEmitter;
    /**
     * Never reassigned, unlike loadQuestionLock, so the restore guard is unaffected when a saved
     * load lock is adopted.
     */
    private final LogicalLock restoreStateLock;

    @Inject
    public SurveyContentPageEssayFragmentViewModel(
            GetEssaySurveyPageContentInteractor getEssaySurveyPageContentInteractor,
            GetPageActionDataInteractor getPageActionDataInteractor,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment_survey_info") SurveyInfo surveyInfo,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment_survey_page") SurveyPage surveyPage) {
        this.getEssaySurveyPageContentInteractor = getEssaySurveyPageContentInteractor;
        this.getPageActionDataInteractor = getPageActionDataInteractor;
        this.surveyInfo = surveyInfo;
        this.surveyPage = surveyPage;
        loadQuestionLock = new LogicalLock();
        pageContentSubject = BehaviorSubject.<SurveyPageContent<BaseQuestion, EssayAnswer, BaseExtras>>create().toSerialized();
        onValidationErrorEmitter = new RxEventEmitter<>();
        restoreStateLock = new LogicalLock();
    }

    /**
     * Blocks the calling thread until content has been emitted, so call it only after loadQuestion
     * or restoreState has supplied a value.
     */
    public SurveyContentPageEssayFragmentViewModel.State getState() {
        return new SurveyContentPageEssayFragmentViewModel.State(loadQuestionLock, pageContentSubject.blockingFirst());
    }

    /**
     * Stops when restoreStateLock.lock() reports true or when no state is given; otherwise the
     * saved load lock replaces the current one before the saved content is republished, so a
     * following loadQuestion decides using the saved lock.
     */
    public void restoreState(SurveyContentPageEssayFragmentViewModel.State state) {
        if (restoreStateLock.lock()) {
            return;
        }
        if (state == null) {
            return;
        }
        loadQuestionLock = state.getLoadQuestionLock();
        pageContentSubject.onNext(state.getPageContent());
    }

    public Observable<SurveyPageContent<BaseQuestion, EssayAnswer, BaseExtras>> getPageContent() {
        return pageContentSubject;
    }

    public Observable<List<String>> getOnValidationError() {
        return onValidationErrorEmitter.observe();
    }

    /**
     * Returns at once when loadQuestionLock.lock() reports true. A non-empty error list is emitted
     * before the content, so error observers hear about problems before the page renders; with an
     * empty list only the content is emitted.
     */
    public void loadQuestion() {
        if (loadQuestionLock.lock()) {
            return;
        }
        SurveyPageContent<BaseQuestion, EssayAnswer, BaseExtras> pageContent = getEssaySurveyPageContentInteractor.getEssaySurveyPageContent(surveyPage);
        List<String> validationErrorList = pageContent.getQuestion().getValidationErrorList();
        if (validationErrorList.size() > 0) {
            onValidationErrorEmitter.onNext(validationErrorList);
        }
        pageContentSubject.onNext(pageContent);
    }

    /**
     * Stores the new text with its selection into the current answer in place and re-emits the
     * same content object; like every read of the subject it blocks until content exists.
     */
    public void onEssayChanged(StringWithSelection value) {
        SurveyPageContent<BaseQuestion, EssayAnswer, BaseExtras> pageContent = getPageContentValue();
        pageContent.getAnswer().setValue(value);
        pageContentSubject.onNext(pageContent);
    }

    /**
     * Answer fields are captured at call time, so text typed after this call but before
     * subscription is not sent.
     */
    public Observable<ActionData> getActionData() {
        return getPageActionDataInteractor.getPageActionData(
                surveyInfo.getUrl(),
                surveyPage,
                getPageContentValue().getAnswer().getFields())
                .toObservable();
    }

    /**
     * take(1) ends the stream after the replayed latest value, and blockingFirst waits if none has
     * been emitted yet.
     */
    private SurveyPageContent<BaseQuestion, EssayAnswer, BaseExtras> getPageContentValue() {
        return pageContentSubject.take(1).blockingFirst();
    }
}
