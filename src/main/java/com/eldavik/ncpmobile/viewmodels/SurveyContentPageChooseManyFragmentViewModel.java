/*
 * Holds the state of one survey page on which the user may pick several text choices, each
 * optionally with a free-text specify value. loadQuestion fetches the page content from the
 * interactor and pushes it into a replaying subject. The user handlers then read that same object
 * back, change its answer or extras in place, and emit it again. getActionData turns the current
 * answer fields into the page's action data. getState and restoreState carry the load guard and
 * the content across view-model recreation, so content must have been emitted before getState is
 * called.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.interactors.survey.GetChooseManySurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.Choice;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChoiceSelectedState;
import com.eldavik.ncpmobile.models.survey.local.ChooseManyAnswer;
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

/**
 * View model for the choose-many page; every handler assumes pageContentSubject already holds a
 * value, otherwise its blocking read waits.
 */
public class SurveyContentPageChooseManyFragmentViewModel extends ViewModel {
    private final GetChooseManySurveyPageContentInteractor getChooseManySurveyPageContentInteractor;
    private final GetPageActionDataInteractor getPageActionDataInteractor;
    private final SurveyInfo surveyInfo;
    private final SurveyPage surveyPage;

    /**
     * Not final because restoreState swaps in the saved lock, so a restored instance keeps the
     * guard state it had when saved.
     */
    private LogicalLock loadQuestionLock;
    private final LogicalLock restoreStateLock;
    /**
     * Single source of truth for the page; handlers mutate the emitted object itself and re-emit
     * it rather than building a copy.
     */
    private final Subject<SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras>>
            pageContentSubject;
    private final RxEventEmitter<List<String>> onValidationErrorEmitter;

    @Inject
    public SurveyContentPageChooseManyFragmentViewModel(GetChooseManySurveyPageContentInteractor
                                                                getChooseManySurveyPageContentInteractor,
                                                        GetPageActionDataInteractor
                                                                getPageActionDataInteractor,
                                                        @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment_survey_info")
                                                                SurveyInfo surveyInfo,
                                                        @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment_survey_page")
                                                                SurveyPage surveyPage) {
        this.getChooseManySurveyPageContentInteractor =
                getChooseManySurveyPageContentInteractor;
        this.getPageActionDataInteractor = getPageActionDataInteractor;
        this.surveyInfo = surveyInfo;
        this.surveyPage = surveyPage;
        this.loadQuestionLock = new LogicalLock();
        this.restoreStateLock = new LogicalLock();
        // BehaviorSubject replays the latest content to each new subscriber, and toSerialized lets
        // onNext be called from different threads without overlapping emissions.
        this.pageContentSubject = BehaviorSubject
                .<SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras>>create()
                .toSerialized();
        this.onValidationErrorEmitter = new RxEventEmitter<>();
    }

    /**
     * blockingFirst waits for the first value, so calling this before loadQuestion or restoreState
     * has emitted blocks the caller; the saved content is the same mutable object the subject
     * holds.
     */
    public State getState() {
        return new State(loadQuestionLock, pageContentSubject.blockingFirst());
    }

    /**
     * Runs its body only when restoreStateLock.lock() returns false; the guard is taken before the
     * null test, so a null state still goes through lock() and then changes nothing.
     */
    public void restoreState(State state) {
        if(restoreStateLock.lock()) {
            return;
        }
        if (state == null) {
            return;
        } else {
            // Restoring the saved lock, not only the content, keeps a later loadQuestion governed
            // by the guard state that was saved with this content.
            loadQuestionLock = state.getLoadQuestionLock();
            pageContentSubject.onNext(state.getPageContent());
        }
    }

    public Observable<SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras>>
    getPageContent() {
        return pageContentSubject;
    }

    public Observable<List<String>> getOnValidationError() {
        return onValidationErrorEmitter.observe();
    }

    /**
     * Proceeds only when loadQuestionLock.lock() returns false, and it reads the page
     * synchronously from the interactor.
     */
    public void loadQuestion() {
        if(loadQuestionLock.lock()) {
            return;
        }
        SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras> pageContent =
                getChooseManySurveyPageContentInteractor
                        .getChooseManySurveyPageContent(surveyPage);
        List<String> validationError = pageContent.getQuestion().getValidationErrorList();
        // An empty list sends no event; when errors exist they are emitted before the content, so
        // error observers fire ahead of the content update.
        if(validationError.size() > 0) {
            onValidationErrorEmitter.onNext(validationError);
        }
        pageContentSubject.onNext(pageContent);
    }

    /**
     * Flips the expanded flag on the shared extras object and re-emits so observers redraw with
     * the new flag.
     */
    public void onQuestionExpandedStateChanged(boolean isExpanded) {
        SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras> pageContent =
                getPageContentValue();
        pageContent.getExtras().setQuestionExpanded(isExpanded);
        pageContentSubject.onNext(pageContent);
    }

    /**
     * Keeps exclusive and ordinary choices apart: with choices A, B and exclusive N, selecting N
     * when A and B are picked clears the map to just N; then selecting A removes N and leaves only
     * A. Unselecting removes just that choice's entry.
     */
    public void onChoiceSelectedStateChanged(ChoiceSelectedState choiceSelectedState) {
        SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras> pageContent =
                getPageContentValue();
        ChooseManyAnswer answer = pageContent.getAnswer();
        Choice curChoice = choiceSelectedState.getChoice();
        if(choiceSelectedState.isSelected()) {
            if(curChoice.getExclusive()) {
                answer.getSelectedChoiceMap().clear();
            } else {
                // Walks the full choice list and removes every exclusive id; removing an id that
                // is not in the map changes nothing.
                for(int i = 0; i < pageContent.getQuestion().getChoiceList().size(); i++) {
                    Choice exclusiveChoice = pageContent.getQuestion().getChoiceList().get(i);
                    if(exclusiveChoice.getExclusive()) {
                        answer.getSelectedChoiceMap().remove(exclusiveChoice.getId());
                    }
                }
            }

            // Only a choice with a specify field gets a presentation, seeded with the field's id
            // and its value, where a null value becomes an empty string.
            SpecifyPresentation specifyPresentation = null;
            if(curChoice.getSpecify() != null) {
                specifyPresentation = new SpecifyPresentation(curChoice.getSpecify().getId(),
                        StringWithSelection.create(StringUtils
                                .defaultString(curChoice.getSpecify().getValue())), true);
            }
            // 為了將 specifyPresentation 存入 selectedChoiceMap 中，因此使用 Optional 型別做包裝
            answer.getSelectedChoiceMap()
                    .put(curChoice.getId(), Optional.fromNullable(specifyPresentation));
        } else {
            // Removing the entry also drops any specify text typed for that choice.
            answer.getSelectedChoiceMap().remove(curChoice.getId());
        }

        // Re-emitting the mutated object is what tells subscribers the selection changed.
        pageContentSubject.onNext(pageContent);
    }

    /**
     * Replaces the specify entry for the pair's choice in place but does not emit, so subscribers
     * see the new text only with the next emission; a choice not yet in the map is added by this
     * put.
     */
    public void onSpecifyValueChanged(Pair<Choice, SpecifyPresentation> choiceSpecifyPair) {
        SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras> pageContent =
                getPageContentValue();
        ChooseManyAnswer answer = pageContent.getAnswer();
        answer.getSelectedChoiceMap().put(
                choiceSpecifyPair.getFirst().getId(),
                Optional.fromNullable(choiceSpecifyPair.getSecond()));
    }

    /**
     * Reads the answer fields once, when this method is called, not when the returned stream is
     * subscribed, and sends them with the survey URL and page to the interactor.
     */
    public Observable<ActionData> getActionData() {
        return getPageActionDataInteractor
                .getPageActionData(surveyInfo.getUrl(),
                        surveyPage,
                        getPageContentValue().getAnswer().getFields())
                .toObservable();
    }

    /**
     * Returns the latest replayed content; take(1) ends the stream after one value, and the call
     * blocks until content exists.
     */
    private SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras> getPageContentValue()
    {
        return pageContentSubject.take(1).blockingFirst();
    }

    /**
     * Bundle passed to restoreState; Java serialization also writes both fields, so their types
     * must be serializable for saving to succeed.
     */
    public static class State implements Serializable {
        private final LogicalLock loadQuestionLock;
        private final SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras> pageContent;

        public State(LogicalLock loadQuestionLock,
                     SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras> pageContent) {
            this.loadQuestionLock = loadQuestionLock;
            this.pageContent = pageContent;
        }

        public LogicalLock getLoadQuestionLock() {
            return loadQuestionLock;
        }

        public SurveyPageContent<ChooseQuestion, ChooseManyAnswer, BaseExtras>
        getPageContent() {
            return pageContent;
        }
    }
}
