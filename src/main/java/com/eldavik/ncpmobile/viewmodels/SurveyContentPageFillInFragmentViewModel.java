/*
 * Holds the state of one fill-in survey page for its screen. loadQuestion fetches page content
 * through an interactor and pushes it into a serialized BehaviorSubject that the screen observes.
 * Answer edits and scanned barcodes then change that same content object in place and emit it
 * again. Barcode scanning is a two-step round trip: scanBarcode records which response is targeted
 * and fires an event, and consumeScannedBarcode later writes the scanned text into that response.
 * getActionData submits the current answer fields and then checks barcodes. getState and
 * restoreState carry the load lock, the content and the pending response id across recreation, and
 * the methods that read the current content block until content has been emitted once.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.actions.IsBarcodeValidAction;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.interactors.survey.GetFillInSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.BarcodeValidationFailedException;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.Response;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.FillInAnswer;
import com.eldavik.ncpmobile.models.survey.local.FillInQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SurveyContentPageFillInFragmentViewModel extends ViewModel {

    private final GetFillInSurveyPageContentInteractor getFillInSurveyPageContentInteractor;
    private final GetPageActionDataInteractor getPageActionDataInteractor;
    private final IsBarcodeValidAction isBarcodeValidAction;
    private final SurveyInfo surveyInfo;
    private final SurveyPage surveyPage;

    /**
     * Replays the latest content to each new subscriber; toSerialized lets onNext be called from
     * more than one thread without overlapping emissions.
     */
    private final Subject<SurveyPageContent<FillInQuestion, FillInAnswer, BaseExtras>> pageContentSubject;
    /**
     * Not final because restoreState swaps in the lock saved in State, so loadQuestion's early
     * return then depends on the saved lock rather than on this fresh one.
     */
    private LogicalLock loadQuestionLock;

    private final RxEventEmitter<Object> onScanBarcodeEmitter;
    private final RxEventEmitter<List<String>> onValidationErrorEmitter;
    private final LogicalLock updateFillInResponseLock;
    private final LogicalLock restoreStateLock;

    /**
     * Response id picked by the last scanBarcode call; consumeScannedBarcode uses it as the key of
     * the answer entry to overwrite.
     */
    private String scanBarcodeResponseId;

    @Inject
    public SurveyContentPageFillInFragmentViewModel(
            GetFillInSurveyPageContentInteractor getFillInSurveyPageContentInteractor,
            GetPageActionDataInteractor getPageActionDataInteractor,
            IsBarcodeValidAction isBarcodeValidAction,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment_survey_info") SurveyInfo surveyInfo,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment_survey_page") SurveyPage surveyPage
    ) {
        this.getFillInSurveyPageContentInteractor = getFillInSurveyPageContentInteractor;
        this.getPageActionDataInteractor = getPageActionDataInteractor;
        this.isBarcodeValidAction = isBarcodeValidAction;
        this.surveyInfo = surveyInfo;
        this.surveyPage = surveyPage;

        this.loadQuestionLock = new LogicalLock();
        this.pageContentSubject = BehaviorSubject
                .<SurveyPageContent<FillInQuestion, FillInAnswer, BaseExtras>>create()
                .toSerialized();

        this.onScanBarcodeEmitter = new RxEventEmitter<>();
        this.onValidationErrorEmitter = new RxEventEmitter<>();
        this.updateFillInResponseLock = new LogicalLock();
        this.restoreStateLock = new LogicalLock();
    }

    public State getState() {
        // blockingFirst on the BehaviorSubject yields the latest content and waits on the calling
        // thread if nothing has been emitted yet.
        return new State(this.loadQuestionLock, this.pageContentSubject.blockingFirst(), scanBarcodeResponseId);
    }

    public void restoreState(State state) {
        // This check comes before the null test, so a call with a null state still goes through
        // restoreStateLock.
        if (this.restoreStateLock.lock())
            return;

        if (state == null)
            return;

        this.loadQuestionLock = state.getLoadQuestionLock();
        // Emitting the saved content lets current subscribers and later getPageContentValue calls
        // see it without calling loadQuestion again.
        this.pageContentSubject.onNext(state.getPageContent());
        this.scanBarcodeResponseId = state.getScanBarcodeResponseId();
    }

    public Observable<SurveyPageContent<FillInQuestion, FillInAnswer, BaseExtras>> getPageContent() {
        return this.pageContentSubject;
    }

    public Observable<Object> getOnScanBarcode() {
        return this.onScanBarcodeEmitter.observe();
    }

    public Observable<List<String>> getOnValidationError() {
        return this.onValidationErrorEmitter.observe();
    }

    public void loadQuestion() {
        if (this.loadQuestionLock.lock())
            return;

        // The content is fetched synchronously on the calling thread.
        SurveyPageContent<FillInQuestion, FillInAnswer, BaseExtras> pageContent =
                this.getFillInSurveyPageContentInteractor.getFillInSurveyPageContent(surveyPage);

        List<String> validationErrors = pageContent.getQuestion().getValidationErrorList();
        // Validation errors are sent before the content is published; an empty list sends no error
        // event.
        if (validationErrors.size() > 0) {
            onValidationErrorEmitter.onNext(validationErrors);
        }

        this.pageContentSubject.onNext(pageContent);
    }

    public void scanBarcode(String responseId) {
        // The id must be stored before the event fires, because the scan result that
        // consumeScannedBarcode handles later is written under this key.
        this.scanBarcodeResponseId = responseId;
        this.onScanBarcodeEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void consumeScannedBarcode(String barcode) {
        // The lock result is not checked here, so the scanned value is written whatever lock(500L)
        // returns.
        this.updateFillInResponseLock.lock(500L);
        updateFillInResponse(this.scanBarcodeResponseId, new FillInAnswer.Element(StringWithSelection.create(barcode), true));
    }

    public void onQuestionExpandedStateChanged(boolean isExpanded) {
        SurveyPageContent<FillInQuestion, FillInAnswer, BaseExtras> pageContent = getPageContentValue();
        // Changes the extras on the current content object and emits that same instance again so
        // observers receive the change.
        pageContent.getExtras().setQuestionExpanded(isExpanded);
        this.pageContentSubject.onNext(pageContent);
    }

    public void onFillInResponseChanged(String responseId, FillInAnswer.Element fillInAnswerElementUpdated) {
        Log.d("SCAN_CODE", "onFillInResponseChanged responseId: " + responseId + "; " + fillInAnswerElementUpdated);
        Log.d("SCAN_CODE", "onFillInResponseChanged: " + new Exception().getStackTrace()[0].toString());
        // Edits that arrive while lock(100L) reports true are dropped; otherwise the update runs
        // and the lock is released right after it.
        if (this.updateFillInResponseLock.lock(100L))
            return;

        this.updateFillInResponse(responseId, fillInAnswerElementUpdated);
        this.updateFillInResponseLock.unlock();
    }

    private void updateFillInResponse(String responseId, FillInAnswer.Element fillInAnswerElementUpdated) {
        Log.d("SCAN_CODE", "updateFillInResponse responseId: " + responseId + "; " + fillInAnswerElementUpdated);
        Log.d("SCAN_CODE", "updateFillInResponse: " + new Exception().getStackTrace()[0].toString());
        SurveyPageContent<FillInQuestion, FillInAnswer, BaseExtras> pageContent = getPageContentValue();

        // The text before the edit is read first so it can be compared once the map entry is
        // replaced.
        String originalText = pageContent.getAnswer().getResponseMap().get(responseId).getValue().getText();
        String newText = fillInAnswerElementUpdated.getValue().getText();

        // The new element is always stored, but the content is emitted only when the text differs:
        // replacing "abc" with "abc" stores the element silently, while "abd" triggers onNext.
        pageContent.getAnswer().getResponseMap().put(responseId, fillInAnswerElementUpdated);
        if (!originalText.equals(newText))
            this.pageContentSubject.onNext(pageContent);
    }

    public Observable<ActionData> getActionData() {
        // The answer fields are read when getActionData is called, not when the returned
        // Observable is subscribed.
        return this.getPageActionDataInteractor
                .getPageActionData(
                        this.surveyInfo.getUrl(),
                        this.surveyPage,
                        getPageContentValue().getAnswer().getFields()
                )
                .toObservable()
                .doOnNext(data -> {
                    FillInQuestion question = getPageContentValue().getQuestion();
                    FillInAnswer answer = getPageContentValue().getAnswer();
                    // Only questions that use barcodes are checked, and every response's current
                    // text must pass isBarcodeValid. A throw inside doOnNext turns the stream into
                    // an error whose exception carries the received action data.
                    if (question.isUsesBarcode()) {
                        for (Response response : question.getResponseList()) {
                            String barcode = answer.getResponseMap().get(response.getId()).getValue().getText();
                            if (!isBarcodeValidAction.isBarcodeValid(barcode)) {
                                throw new BarcodeValidationFailedException(data);
                            }
                        }
                    }
                });
    }

    private SurveyPageContent<FillInQuestion, FillInAnswer, BaseExtras> getPageContentValue() {
        // take(1) followed by blockingFirst returns the content replayed by the BehaviorSubject,
        // blocking until one exists.
        return this.pageContentSubject.take(1).blockingFirst();
    }

    /**
     * Snapshot handed out by getState and accepted by restoreState; the constructor stores
     * references, so the lock and content are shared with the live view model until the snapshot
     * is serialized.
     */
    public static class State implements Serializable {
        private final LogicalLock loadQuestionLock;
        private final SurveyPageContent<FillInQuestion, FillInAnswer, BaseExtras> pageContent;
        private final String scanBarcodeResponseId;

        public State(LogicalLock loadQuestionLock,
                     SurveyPageContent<FillInQuestion, FillInAnswer, BaseExtras> pageContent,
                     String scanBarcodeResponseId) {
            this.loadQuestionLock = loadQuestionLock;
            this.pageContent = pageContent;
            this.scanBarcodeResponseId = scanBarcodeResponseId;
        }

        public LogicalLock getLoadQuestionLock() {
            return loadQuestionLock;
        }

        public SurveyPageContent<FillInQuestion, FillInAnswer, BaseExtras> getPageContent() {
            return pageContent;
        }

        public String getScanBarcodeResponseId() {
            return scanBarcodeResponseId;
        }
    }
}
