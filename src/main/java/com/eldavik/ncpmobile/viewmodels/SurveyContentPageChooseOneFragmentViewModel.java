/*
 * Keeps the state of a survey page that asks for a single choice, with the whole page content held
 * in one serialized BehaviorSubject. loadQuestion fills the subject from the page-content
 * interactor and reports any validation errors on a separate stream. The change handlers read the
 * latest content, update its extras or answer in place and push the same object again.
 * getActionData sends the answer's fields on for action data. getState and restoreState carry the
 * load lock and the current content through a State. Every method that reads the content waits
 * until a value has been pushed, so loadQuestion or restoreState has to run first.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.interactors.survey.GetChooseOneSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionElementInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChoiceSelectedState;
import com.eldavik.ncpmobile.models.survey.local.ChooseOneAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;
import com.eldavik.ncpmobile.models.survey.local.SpecifyPresentation;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Pair;

import org.apache.commons.lang3.StringUtils;

public class SurveyContentPageChooseOneFragmentViewModel extends ViewModel {
    private final GetChooseOneSurveyPageContentInteractor getChooseOneSurveyPageContentInteractor;
    private final GetPageActionDataInteractor getPageActionDataInteractor;
    private final GetQuestionElementInteractor getQuestionElementInteractor;

    private final SurveyInfo surveyInfo;
    private final SurveyPage surveyPage;

    /**
     * Final, unlike loadQuestionLock: only restoreState consults it, and a restored State never
     * replaces it.
     */
    private final LogicalLock restoreStateLock;
    /**
     * Not final because restoreState swaps in the lock saved in State, so after a restore,
     * loadQuestion is gated by the saved lock instead of the one made in the constructor.
     */
    private LogicalLock loadQuestionLock;

    /**
     * Single holder of the page content; each handler reads its latest value, changes it and emits
     * it again.
     */
    private final Subject<SurveyPageContent<ChooseQuestion, ChooseOneAnswer, BaseExtras>> pageContentSubject;
    /**
     * Carries validation error lists apart from the content stream, so they reach observers as
     * events of their own.
     */
    private final RxEventEmitter<List<String>> onValidationErrorEmitter;

    @Inject
    public SurveyContentPageChooseOneFragmentViewModel(
            GetChooseOneSurveyPageContentInteractor getChooseOneSurveyPageContentInteractor,
            GetPageActionDataInteractor getPageActionDataInteractor,
            GetQuestionElementInteractor getQuestionElementInteractor,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment_survey_info")
                    SurveyInfo surveyInfo,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment_survey_page")
                    SurveyPage surveyPage
    ) {
        this.getChooseOneSurveyPageContentInteractor = getChooseOneSurveyPageContentInteractor;
        this.getPageActionDataInteractor = getPageActionDataInteractor;
        this.getQuestionElementInteractor = getQuestionElementInteractor;
        this.surveyInfo = surveyInfo;
        this.surveyPage = surveyPage;

        restoreStateLock = new LogicalLock();
        loadQuestionLock = new LogicalLock();

        // The BehaviorSubject replays the latest content to each new subscriber, and toSerialized
        // delivers onNext calls from different threads one at a time.
        pageContentSubject = BehaviorSubject.<SurveyPageContent<ChooseQuestion, ChooseOneAnswer, BaseExtras>>create().toSerialized();
        onValidationErrorEmitter = new RxEventEmitter<>();
    }

    /**
     * blockingFirst waits for the subject's first value, so calling this before any content has
     * been pushed blocks the calling thread.
     */
    public State getState() {
        return new State(loadQuestionLock, pageContentSubject.blockingFirst());
    }

    public void restoreState(State state) {
        // Returns at once whenever restoreStateLock.lock() returns true; the null check comes
        // after it, so a null state still passes through the lock.
        if (restoreStateLock.lock()) return;
        if (state == null) return;

        // The lock is replaced before the content is pushed, so any later loadQuestion call is
        // decided by the saved lock.
        loadQuestionLock = state.getLoadQuestionLock();
        pageContentSubject.onNext(state.getPageContent());
    }

    public Observable<SurveyPageContent<ChooseQuestion, ChooseOneAnswer, BaseExtras>> getPageContent() {
        return pageContentSubject;
    }

    public Observable<List<String>> getOnValidationError() {
        return onValidationErrorEmitter.observe();
    }

    public void loadQuestion() {
        // Does nothing whenever loadQuestionLock.lock() returns true; otherwise the content is
        // built from the injected surveyPage.
        if (loadQuestionLock.lock()) return;

        SurveyPageContent<ChooseQuestion, ChooseOneAnswer, BaseExtras> pageContent = getChooseOneSurveyPageContentInteractor.getChooseOneSurveyPageContent(surveyPage);
        List<String> errors = pageContent.getQuestion().getValidationErrorList();
        // Errors are emitted before the content, and an empty list emits nothing.
        if (errors.size() > 0) onValidationErrorEmitter.onNext(errors);
        pageContentSubject.onNext(pageContent);
    }

    /**
     * Changes the extras of the current content in place, then emits the same object so
     * subscribers see the new expanded flag.
     */
    public void onQuestionExpandedStateChanged(boolean isExpanded) {
        SurveyPageContent<ChooseQuestion, ChooseOneAnswer, BaseExtras> pageContent = getPageContentValue();
        pageContent.getExtras().setQuestionExpanded(isExpanded);
        pageContentSubject.onNext(pageContent);
    }

    public void onChoiceSelectedStateChanged(ChoiceSelectedState choiceSelectedState) {
        SurveyPageContent<ChooseQuestion, ChooseOneAnswer, BaseExtras> pageContent = getPageContentValue();
        ChooseOneAnswer answer = pageContent.getAnswer();
        // A selection stores the question element's id paired with the choice's value as an
        // Integer; a deselection sets the choice to null.
        answer.setChoice(choiceSelectedState.isSelected()
                ? new Pair<>(
                getQuestionElementInteractor.getQuestionElement(surveyPage.getElements()).getId(),
                Integer.valueOf(choiceSelectedState.getChoice().getValue())
        )
                : null
        );
        // Specify is rebuilt only for a selected choice that has one: its id is kept and a null
        // value becomes an empty string through defaultString. In every other case specify is set
        // to null.
        answer.setSpecify(choiceSelectedState.isSelected() && choiceSelectedState.getChoice().getSpecify() != null
                ? new SpecifyPresentation(
                choiceSelectedState.getChoice().getSpecify().getId(),
                StringWithSelection.create(StringUtils.defaultString(choiceSelectedState.getChoice().getSpecify().getValue())),
                true
        )
                : null
        );

        // One emission covers both the choice and the specify changes above.
        pageContentSubject.onNext(pageContent);
    }

    /**
     * Stores the edited specify on the current answer without emitting, so subscribers are not
     * notified; getActionData still reads the new value through the answer's fields.
     */
    public void onSpecifyValueChanged(SpecifyPresentation specify) {
        SurveyPageContent<ChooseQuestion, ChooseOneAnswer, BaseExtras> pageContent = getPageContentValue();
        ChooseOneAnswer answer = pageContent.getAnswer();
        answer.setSpecify(specify);
    }

    /**
     * Sends the survey URL, this page and the current answer's fields to the interactor and turns
     * its result into an Observable; reading the answer blocks until content exists.
     */
    public Observable<ActionData> getActionData() {
        return getPageActionDataInteractor.getPageActionData(
                surveyInfo.getUrl(),
                surveyPage,
                getPageContentValue().getAnswer().getFields()
        ).toObservable();
    }

    /**
     * take(1) followed by blockingFirst returns the value the BehaviorSubject holds at that
     * moment, or waits for the first one.
     */
    private SurveyPageContent<ChooseQuestion, ChooseOneAnswer, BaseExtras> getPageContentValue() {
        return pageContentSubject.take(1).blockingFirst();
    }

    /**
     * Serializable snapshot built by getState and read back by restoreState; it holds the lock and
     * the content exactly as they were passed in.
     */
    public static class State implements Serializable {
        private final LogicalLock loadQuestionLock;
        private final SurveyPageContent<ChooseQuestion, ChooseOneAnswer, BaseExtras> pageContent;

        public State(LogicalLock loadQuestionLock,
                     SurveyPageContent<ChooseQuestion, ChooseOneAnswer, BaseExtras> pageContent
        ) {
            this.loadQuestionLock = loadQuestionLock;
            this.pageContent = pageContent;
        }

        public LogicalLock getLoadQuestionLock() {
            return loadQuestionLock;
        }

        public SurveyPageContent<ChooseQuestion, ChooseOneAnswer, BaseExtras> getPageContent() {
            return pageContent;
        }
    }
}
