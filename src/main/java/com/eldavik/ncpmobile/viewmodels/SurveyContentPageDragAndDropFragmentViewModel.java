/*
 * Holds the screen state for one drag-and-drop survey page: it loads the page content through an
 * interactor, publishes it on a replaying subject, pushes any validation messages through a
 * separate event stream, and later builds action data from the current answer fields. Every change
 * runs the same cycle of reading the latest content from the subject, altering it and emitting it
 * again, so the subject is the one shared store of page content. restoreState should run before
 * loadQuestion, because it can replace the lock that loadQuestion checks.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.survey.GetDragAndDropSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.DragAndDropAnswer;
import com.eldavik.ncpmobile.models.survey.local.DragAndDropQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SurveyContentPageDragAndDropFragmentViewModel extends ViewModel {
    /**
     * Snapshot produced by getState and handed back to restoreState; it carries the load lock
     * object itself, so whatever that lock has recorded travels together with the saved content.
     */
    public static class State implements Serializable {
        private final LogicalLock loadQuestionLock;
        private final SurveyPageContent<DragAndDropQuestion, DragAndDropAnswer, BaseExtras> pageContent;

        public State(LogicalLock loadQuestionLock, SurveyPageContent<DragAndDropQuestion, DragAndDropAnswer, BaseExtras> pageContent) {
            this.loadQuestionLock = loadQuestionLock;
            this.pageContent = pageContent;
        }

        public LogicalLock getLoadQuestionLock() {
            return loadQuestionLock;
        }

        public SurveyPageContent<DragAndDropQuestion, DragAndDropAnswer, BaseExtras> getPageContent() {
            return pageContent;
        }
    }

    private final GetPageActionDataInteractor getPageActionDataInteractor;
    private final GetDragAndDropSurveyPageContentInteractor getDragAndDropSurveyPageContentInteractor;
    private final SurveyInfo surveyInfo;
    private final SurveyPage surveyPage;
    private LogicalLock loadQuestionLock;
    /**
     * BehaviorSubject keeps the latest content and replays it to each new subscriber; toSerialized
     * lets onNext be called from more than one thread without interleaving emissions.
     */
    private final Subject<SurveyPageContent<DragAndDropQuestion, DragAndDropAnswer, BaseExtras>> pageContentSubject;
    private final RxEventEmitter<List<String>> onValidationErrorEmitter;
    /**
     * Kept apart from loadQuestionLock and never replaced, so the restore guard keeps its own
     * state even after restoreState swaps the load lock.
     */
    private final LogicalLock restoreStateLock;

    @Inject
    public SurveyContentPageDragAndDropFragmentViewModel(
            GetDragAndDropSurveyPageContentInteractor getDragAndDropSurveyPageContentInteractor,
            GetPageActionDataInteractor getPageActionDataInteractor,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_survey_info") SurveyInfo surveyInfo,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment_survey_page") SurveyPage surveyPage) {
        this.getDragAndDropSurveyPageContentInteractor = getDragAndDropSurveyPageContentInteractor;
        this.getPageActionDataInteractor = getPageActionDataInteractor;
        this.surveyInfo = surveyInfo;
        this.surveyPage = surveyPage;
        loadQuestionLock = new LogicalLock();
        pageContentSubject = BehaviorSubject.<SurveyPageContent<DragAndDropQuestion, DragAndDropAnswer, BaseExtras>>create().toSerialized();
        onValidationErrorEmitter = new RxEventEmitter<>();
        restoreStateLock = new LogicalLock();
    }

    /**
     * blockingFirst waits for a value, so this must only be called after loadQuestion or
     * restoreState has emitted content; before that it blocks the calling thread.
     */
    public SurveyContentPageDragAndDropFragmentViewModel.State getState() {
        return new State(loadQuestionLock, pageContentSubject.blockingFirst());
    }

    /**
     * Returns early when restoreStateLock.lock() reports true, and also on a null state; otherwise
     * it adopts the saved load lock, so a later loadQuestion consults that lock instead of the
     * fresh one, and republishes the saved content.
     */
    public void restoreState(SurveyContentPageDragAndDropFragmentViewModel.State state) {
        if (restoreStateLock.lock()) {
            return;
        }
        if (state == null) {
            return;
        }
        loadQuestionLock = state.getLoadQuestionLock();
        pageContentSubject.onNext(state.getPageContent());
    }

    public Observable<SurveyPageContent<DragAndDropQuestion, DragAndDropAnswer, BaseExtras>> getPageContent() {
        return pageContentSubject;
    }

    public Observable<List<String>> getOnValidationError() {
        return onValidationErrorEmitter.observe();
    }

    /**
     * Does nothing when loadQuestionLock.lock() reports true. Errors are emitted before the
     * content, so an observer of both streams sees the error list first; an empty list emits no
     * error event at all.
     */
    public void loadQuestion() {
        if (loadQuestionLock.lock()) {
            return;
        }
        SurveyPageContent<DragAndDropQuestion, DragAndDropAnswer, BaseExtras> pageContent = getDragAndDropSurveyPageContentInteractor.getDragAndDropSurveyPageContent(surveyPage);
        List<String> validationErrorList = pageContent.getQuestion().getValidationErrorList();
        if (validationErrorList.size() > 0) {
            onValidationErrorEmitter.onNext(validationErrorList);
        }
        pageContentSubject.onNext(pageContent);
    }

    /**
     * Changes the current content object in place and emits that same instance again, which is the
     * only way subscribers learn of the new expanded flag.
     */
    public void onQuestionExpandedStateChanged(boolean expanded) {
        SurveyPageContent<DragAndDropQuestion, DragAndDropAnswer, BaseExtras> pageContent = getPageContentValue();
        pageContent.getExtras().setQuestionExpanded(expanded);
        pageContentSubject.onNext(pageContent);
    }

    /**
     * The answer fields are read when this method is called, not when the returned stream is
     * subscribed to, so edits made in between are not included.
     */
    public Observable<ActionData> getActionData() {
        return getPageActionDataInteractor.getPageActionData(
                surveyInfo.getUrl(),
                surveyPage,
                getPageContentValue().getAnswer().getFields())
                .toObservable();
    }

    /**
     * take(1) completes after the replayed latest value; like getState it blocks when no content
     * has been emitted yet.
     */
    private SurveyPageContent<DragAndDropQuestion, DragAndDropAnswer, BaseExtras> getPageContentValue() {
        return pageContentSubject.take(1).blockingFirst();
    }
}
