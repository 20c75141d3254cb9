/*
 * Holds the state of one slider survey page for its fragment. loadQuestion fetches the page
 * content through the slider interactor and pushes it into a serialized BehaviorSubject, which the
 * UI observes through getPageContent. The UI callbacks read the latest content, change its extras
 * or answer in place and re-emit the same object. getState and restoreState move the load lock and
 * the content into and out of a serializable State, and getActionData turns the current answer
 * fields into action data for the survey URL.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetSliderSurveyPageContentInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.SliderAnswer;
import com.eldavik.ncpmobile.models.survey.local.SliderQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SurveyContentPageSliderFragmentViewModel extends ViewModel {

    private final GetSliderSurveyPageContentInteractor getSliderSurveyPageContentInteractor;
    private final GetPageActionDataInteractor getPageActionDataInteractor;
    private final SurveyInfo surveyInfo;
    private final SurveyPage surveyPage;

    /**
     * Not final because restoreState swaps in the lock saved in a State, so loadQuestion then
     * consults that saved lock rather than the one created in the constructor.
     */
    private LogicalLock loadQuestionLock;
    /**
     * The BehaviorSubject keeps the latest content and replays it to each new subscriber;
     * toSerialized lets onNext be called from several threads while still delivering one value at
     * a time.
     */
    private final Subject<SurveyPageContent<SliderQuestion, SliderAnswer, BaseExtras>> pageContentSubject;
    private final RxEventEmitter<List<String>> onValidationErrorEmitter;
    private final LogicalLock restoreStateLock;

    @Inject
    public SurveyContentPageSliderFragmentViewModel(
            GetSliderSurveyPageContentInteractor getSliderSurveyPageContentInteractor,
            GetPageActionDataInteractor getPageActionDataInteractor,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment_survey_info")
            SurveyInfo surveyInfo,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment_survey_page")
            SurveyPage surveyPage) {
        this.getSliderSurveyPageContentInteractor = getSliderSurveyPageContentInteractor;
        this.getPageActionDataInteractor = getPageActionDataInteractor;
        this.surveyInfo = surveyInfo;
        this.surveyPage = surveyPage;

        loadQuestionLock = new LogicalLock();
        pageContentSubject = BehaviorSubject.<SurveyPageContent<SliderQuestion, SliderAnswer, BaseExtras>>create().toSerialized();
        onValidationErrorEmitter = new RxEventEmitter<>();
        restoreStateLock = new LogicalLock();
    }

    /**
     * blockingFirst waits for a value, so this blocks the caller until loadQuestion or
     * restoreState has emitted content.
     */
    public State getState() {
        return new State(loadQuestionLock, pageContentSubject.blockingFirst());
    }

    public void restoreState(final State state) {
        // The lock is checked before the null test, so a call with a null state still goes through
        // restoreStateLock.lock().
        if (restoreStateLock.lock()) {
            return;
        }
        if (state == null) {
            return;
        }

        loadQuestionLock = state.getLoadQuestionLock();

        // The saved content is replayed to current and later subscribers of getPageContent exactly
        // as if it had just been loaded.
        pageContentSubject.onNext(state.getPageContent());
    }

    public Observable<SurveyPageContent<SliderQuestion, SliderAnswer, BaseExtras>> getPageContent() {
        return pageContentSubject;
    }

    public Observable<List<String>> getOnValidationError() {
        return onValidationErrorEmitter.observe();
    }

    public void loadQuestion() {
        // Loading goes ahead only when lock() returns false; otherwise the content already in the
        // subject is left as it is.
        if (loadQuestionLock.lock()) {
            return;
        }

        // The interactor returns the content directly, so the fetch runs synchronously on the
        // thread that called loadQuestion.
        SurveyPageContent<SliderQuestion, SliderAnswer, BaseExtras> pageContent = getSliderSurveyPageContentInteractor.getSliderSurveyPageContent(surveyPage);
        List<String> validationErrorList = pageContent.getQuestion().getValidationErrorList();

        // Errors are sent before the content, so error observers hear of them first; the content
        // is emitted whether or not the list is empty.
        if (validationErrorList.size() > 0) {
            onValidationErrorEmitter.onNext(validationErrorList);
        }

        pageContentSubject.onNext(pageContent);
    }

    public void onQuestionExpandedStateChanged(boolean newState) {
        // The same content instance is changed in place and re-emitted, so subscribers receive the
        // same reference carrying the new expanded flag.
        SurveyPageContent<SliderQuestion, SliderAnswer, BaseExtras> pageContent = getPageContentValue();
        pageContent.getExtras().setQuestionExpanded(newState);
        pageContentSubject.onNext(pageContent);
    }

    public void onTopicValueChanged(String topicId, int newValue) {
        SurveyPageContent<SliderQuestion, SliderAnswer, BaseExtras> pageContent = getPageContentValue();

        // The slider value is stored in the answer's choice map under the topic id; the updated
        // content is then re-emitted so the UI sees it.
        pageContent.getAnswer().getChoiceMap().put(topicId, newValue);

        pageContentSubject.onNext(pageContent);
    }

    /**
     * The answer fields are read when this method is called, not on subscription, so the call
     * blocks until content exists. Slider changes made afterwards do not reach the returned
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
     * take(1) followed by blockingFirst yields the latest replayed content, or waits for the first
     * one to arrive.
     */
    private SurveyPageContent<SliderQuestion, SliderAnswer, BaseExtras> getPageContentValue() {
        return pageContentSubject.take(1).blockingFirst();
    }

    /**
     * A snapshot used to save and restore the page. Serializing it also requires the held lock and
     * the content to be serializable.
     */
    public static class State implements Serializable {
        private final LogicalLock loadQuestionLock;
        private final SurveyPageContent<SliderQuestion, SliderAnswer, BaseExtras> pageContent;

        public State(LogicalLock loadQuestionLock,
                     SurveyPageContent<SliderQuestion, SliderAnswer, BaseExtras> pageContent) {
            this.loadQuestionLock = loadQuestionLock;
            this.pageContent = pageContent;
        }

        public LogicalLock getLoadQuestionLock() {
            return loadQuestionLock;
        }

        public SurveyPageContent<SliderQuestion, SliderAnswer, BaseExtras> getPageContent() {
            return pageContent;
        }
    }
}
