/*
 * Holds the state of one matrix survey page for its fragment. It loads the page content once,
 * keeps it in a serialized BehaviorSubject, and has each user handler change that same content
 * object in place and emit it again. It also publishes running totals, specify-dialog requests and
 * validation error lists as observables. A cell choice that needs specify text is held as a
 * pending change until the dialog reports save, deselect or cancel. Most handlers read the current
 * content with a blocking call, so loadQuestion or restoreState must have emitted content before
 * any other method runs.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.interactors.survey.ConvertFailedValidationListToErrorMessageListInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixRunningTotalInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.ValidateMatrixInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.SideType;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.MatrixAnswer;
import com.eldavik.ncpmobile.models.survey.local.MatrixCell;
import com.eldavik.ncpmobile.models.survey.local.MatrixCellSelectedState;
import com.eldavik.ncpmobile.models.survey.local.MatrixExtras;
import com.eldavik.ncpmobile.models.survey.local.MatrixQuestion;
import com.eldavik.ncpmobile.models.survey.local.MatrixSpecifyInfo;
import com.eldavik.ncpmobile.models.survey.local.SpecifyRequest;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Pair;

@SuppressWarnings("WeakerAccess")
public class SurveyContentPageMatrixFragmentViewModel extends ViewModel {

    private final GetMatrixSurveyPageContentInteractor getMatrixSurveyPageContentInteractor;
    private final ValidateMatrixInteractor validateMatrixInteractor;
    private final ConvertFailedValidationListToErrorMessageListInteractor convertFailedValidationListToErrorMessageListInteractor;
    private final GetPageActionDataInteractor getPageActionDataInteractor;
    private final GetMatrixRunningTotalInteractor getMatrixRunningTotalInteractor;

    private final SurveyInfo surveyInfo;
    private final SurveyPage surveyPage;

    /**
     * Not final because restoreState swaps in the saved lock. A restored instance therefore keeps
     * the loaded state, and loadQuestion skips its fetch whenever lock() returns true.
     */
    private LogicalLock loadQuestionLock;

    /**
     * Single holder of the page content. Handlers change the held object and emit that same
     * reference again, so every emission triggers both a view update and a running-total update.
     */
    private final Subject<SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras>> pageContentSubject;
    private final RxEventEmitter<SpecifyRequest> onOpenSpecifyDialogEmitter;
    private final Subject<String> runningTotalSubject;
    private final RxEventEmitter<List<String>> onValidationErrorEmitter;

    /**
     * Choose-one cell change waiting on the specify dialog. It is set only when the chosen cell
     * has specify info, and it is cleared by save, deselect or cancel for the CHOOSEONE side.
     */
    private MatrixCellSelectedState pendingChooseOneMatrixCellSelectedStateChange;
    /**
     * Choose-many cell change waiting on the specify dialog. It is set only when a cell with
     * specify info becomes selected, so it always carries isSelected() == true.
     */
    private MatrixCellSelectedState pendingChooseManyMatrixCellSelectedStateChange;

    /**
     * Guards restoreState, whose body runs only while lock() returns false.
     */
    private final LogicalLock restoreStateLock;

    @Inject
    public SurveyContentPageMatrixFragmentViewModel(
            GetMatrixSurveyPageContentInteractor getMatrixSurveyPageContentInteractor,
            ValidateMatrixInteractor validateMatrixInteractor,
            ConvertFailedValidationListToErrorMessageListInteractor convertFailedValidationListToErrorMessageListInteractor,
            GetMatrixRunningTotalInteractor getMatrixRunningTotalInteractor,
            GetPageActionDataInteractor getPageActionDataInteractor,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment_survey_info") SurveyInfo surveyInfo,
            @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment_survey_page") SurveyPage surveyPage) {

        this.getMatrixSurveyPageContentInteractor = getMatrixSurveyPageContentInteractor;
        this.validateMatrixInteractor = validateMatrixInteractor;
        this.convertFailedValidationListToErrorMessageListInteractor = convertFailedValidationListToErrorMessageListInteractor;
        this.getMatrixRunningTotalInteractor = getMatrixRunningTotalInteractor;
        this.getPageActionDataInteractor = getPageActionDataInteractor;

        this.surveyInfo = surveyInfo;
        this.surveyPage = surveyPage;

        this.loadQuestionLock = new LogicalLock();
        // toSerialized makes onNext calls from different threads deliver one at a time. This
        // matters because running totals are computed on the computation scheduler while handlers
        // run on the caller's thread.
        this.pageContentSubject = BehaviorSubject.<SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras>>create().toSerialized();
        this.onOpenSpecifyDialogEmitter = new RxEventEmitter<>();
        // Starts with an empty string so a subscriber gets a value before any content has been
        // loaded or totaled.
        this.runningTotalSubject = BehaviorSubject.createDefault("").toSerialized();
        // Subscribed before any content exists, so the first and every later page-content emission
        // recomputes the total. BehaviorSubject stores a value before notifying subscribers, so
        // updateRunningTotal reads back the content just emitted.
        this.pageContentSubject.subscribe(surveyPageContent -> updateRunningTotal());
        this.onValidationErrorEmitter = new RxEventEmitter<>();

        this.restoreStateLock = new LogicalLock();
    }

    /**
     * blockingFirst waits until content has been emitted, so calling this before loadQuestion or
     * restoreState blocks the caller. The snapshot holds the live objects, not copies.
     */
    public State getState() {
        return new State(loadQuestionLock,
                pageContentSubject.blockingFirst(),
                pendingChooseOneMatrixCellSelectedStateChange,
                pendingChooseManyMatrixCellSelectedStateChange);
    }

    /**
     * A null state leaves everything as built. Emitting the restored content also starts a
     * running-total recomputation through the constructor's subscription.
     */
    public void restoreState(State state) {
        if (restoreStateLock.lock()) {
            return;
        }
        if (state == null) {
            return;
        }

        // The restored lock must replace the fresh one so a following loadQuestion does not
        // overwrite the restored answers.
        this.loadQuestionLock = state.getLoadQuestionLock();
        this.pageContentSubject.onNext(state.getSurveyPageContent());
        this.pendingChooseOneMatrixCellSelectedStateChange = state.getPendingChooseOneMatrixCellSelectedStateChange();
        this.pendingChooseManyMatrixCellSelectedStateChange = state.getPendingChooseManyMatrixCellSelectedStateChange();
    }

    public Observable<SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras>> getPageContent() {
        return this.pageContentSubject;
    }

    public Observable<SpecifyRequest> getOnOpenSpecifyDialog() {
        return this.onOpenSpecifyDialogEmitter.observe();
    }

    public Observable<String> getRunningTotal() {
        return this.runningTotalSubject;
    }

    public Observable<List<String>> getOnValidationError() {
        return this.onValidationErrorEmitter.observe();
    }

    /**
     * Runs the content interactor synchronously on the calling thread. When the question already
     * carries errors, they are emitted before the content, so error listeners fire first. An empty
     * list is never emitted.
     */
    public void loadQuestion() {
        if (this.loadQuestionLock.lock()) {
            return;
        }

        SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent =
                this.getMatrixSurveyPageContentInteractor.getMatrixSurveyPageContent(this.surveyPage);

        List<String> errorList = pageContent.getQuestion().getValidationErrorList();
        if (errorList.size() > 0) {
            this.onValidationErrorEmitter.onNext(errorList);
        }

        this.pageContentSubject.onNext(pageContent);
    }

    /**
     * Stores the expanded flag in the extras and emits the content again so the view redraws.
     */
    public void onQuestionExpandedStateChanged(boolean value) {
        SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent =
                getPageContentValue();

        pageContent.getExtras().setQuestionExpanded(value);

        this.pageContentSubject.onNext(pageContent);
    }

    /**
     * A cell whose response id has no specify info is stored immediately; for example, responseId
     * "r1" with value "3" puts r1 → "3" in the choose-one map. Otherwise nothing is stored yet.
     * The change is kept as pending, and a dialog request is emitted, prefilled with any specify
     * text already saved under the info's target id.
     */
    public void onChooseOneMatrixCellSelectedStateChanged(MatrixCellSelectedState value) {
        SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent =
                getPageContentValue();

        MatrixCell matrixCell = value.getMatrixCell();
        MatrixSpecifyInfo matrixSpecifyInfo = pageContent.getQuestion().getMatrixSpecifyInfoMap().get(matrixCell.getResponseId());

        if (matrixSpecifyInfo == null) {
            pageContent.getAnswer().getChooseOneAnswerMap().put(matrixCell.getResponseId(), matrixCell.getResponseValue());

            this.pageContentSubject.onNext(pageContent);

        } else {
            String prepopulatedSpecifyText = pageContent.getAnswer().getSpecifyAnswerMap().get(matrixSpecifyInfo.getTargetId());

            this.pendingChooseOneMatrixCellSelectedStateChange = value;

            this.onOpenSpecifyDialogEmitter.onNext(new SpecifyRequest(SideType.CHOOSEONE, matrixSpecifyInfo, prepopulatedSpecifyText, pageContent.getQuestion().getSpecifyMessage()));
        }
    }

    /**
     * Only selecting a cell that has specify info opens the dialog. Deselecting such a cell drops
     * its specify text. Every other change writes "1" for selected or "0" for cleared under the
     * cell's response id.
     */
    public void onChooseManyMatrixCellSelectedStateChanged(MatrixCellSelectedState value) {
        SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent =
                getPageContentValue();

        MatrixCell matrixCell = value.getMatrixCell();
        MatrixSpecifyInfo matrixSpecifyInfo = pageContent.getQuestion().getMatrixSpecifyInfoMap().get(matrixCell.getResponseId());

        if (matrixSpecifyInfo != null && value.isSelected()) {
            String prepopulatedSpecifyText = pageContent.getAnswer().getSpecifyAnswerMap().get(matrixSpecifyInfo.getTargetId());

            this.pendingChooseManyMatrixCellSelectedStateChange = value;

            this.onOpenSpecifyDialogEmitter.onNext(new SpecifyRequest(SideType.CHOOSEMANY, matrixSpecifyInfo, prepopulatedSpecifyText, pageContent.getQuestion().getSpecifyMessage()));

        } else {

            if (matrixSpecifyInfo != null && !value.isSelected()) {
                pageContent.getAnswer().getSpecifyAnswerMap().remove(matrixSpecifyInfo.getTargetId());
            }

            pageContent.getAnswer().getChooseManyAnswerMap().put(matrixCell.getResponseId(),
                    value.isSelected() ? "1" : "0");

            this.pageContentSubject.onNext(pageContent);
        }
    }

    /**
     * Removes the choose-one answer and any specify text tied to that response id, so no orphaned
     * specify text remains.
     */
    public void onChooseOneAnswerCleared(String chooseOneAnswerId) {
        SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent =
                getPageContentValue();

        pageContent.getAnswer().getChooseOneAnswerMap().remove(chooseOneAnswerId);

        MatrixSpecifyInfo matrixSpecifyInfo = pageContent.getQuestion().getMatrixSpecifyInfoMap().get(chooseOneAnswerId);
        if (matrixSpecifyInfo != null) {
            pageContent.getAnswer().getSpecifyAnswerMap().remove(matrixSpecifyInfo.getTargetId());
        }

        this.pageContentSubject.onNext(pageContent);
    }

    /**
     * Stores the text together with its selection, so the view can restore the cursor when it
     * redraws.
     */
    public void onFillInTextChnaged(Pair<String /*targetId*/, StringWithSelection> fillInTextState) {
        SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent =
                getPageContentValue();

        String targetId = fillInTextState.getFirst();
        StringWithSelection fillInText = fillInTextState.getSecond();

        pageContent.getAnswer().getFillInAnswerMap().put(targetId, fillInText);

        this.pageContentSubject.onNext(pageContent);
    }

    /**
     * Unboxing the Boolean throws if the pair carries null.
     */
    public void onTopicExpandStateChanged(Pair<String /*topicId*/, Boolean /*expand*/> topicExpandState) {
        SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent =
                getPageContentValue();

        String topicId = topicExpandState.getFirst();
        boolean isExpand = topicExpandState.getSecond();
        if (isExpand) {
            pageContent.getExtras().expandTopic(topicId);

        } else {
            pageContent.getExtras().collapseTopic(topicId);
        }

        this.pageContentSubject.onNext(pageContent);
    }

    /**
     * Changes the extras without emitting, so observers are not notified. The focus becomes
     * visible only with the next emission or through getState.
     */
    public void onTopicFocused(String topicId) {
        this.getPageContentValue().getExtras().setFocusedTopicId(topicId);
    }

    /**
     * Commits the pending change for the given side, then stores the specify text. It needs a
     * pending change for that side, otherwise getMatrixCell() is called on null and throws.
     * Because a pending choose-many change is only ever a selection, that branch writes "1".
     */
    public void onSpecifySave(SideType specifySourceType, String specifyTargetId, String specifyText) {
        SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent = getPageContentValue();
        switch (specifySourceType) {
            case CHOOSEONE: {
                MatrixCell matrixCell = pendingChooseOneMatrixCellSelectedStateChange.getMatrixCell();
                pageContent.getAnswer().getChooseOneAnswerMap().put(matrixCell.getResponseId(), matrixCell.getResponseValue());
                pendingChooseOneMatrixCellSelectedStateChange = null;
                break;
            }

            case CHOOSEMANY: {
                MatrixCell matrixCell = pendingChooseManyMatrixCellSelectedStateChange.getMatrixCell();
                boolean isSelected = pendingChooseManyMatrixCellSelectedStateChange.isSelected();
                pageContent.getAnswer().getChooseManyAnswerMap().put(matrixCell.getResponseId(),
                        isSelected ? "1" : "0");
                pendingChooseManyMatrixCellSelectedStateChange = null;
                break;
            }
        }
        // Written after the switch, so the specify text is stored on both sides under the target
        // id the dialog reports.
        pageContent.getAnswer().getSpecifyAnswerMap().put(specifyTargetId, specifyText);
        this.pageContentSubject.onNext(pageContent);
    }

    /**
     * Resolves the pending change without specify text. On the choose-one side the cell's value is
     * still recorded, while on the choose-many side the cell is stored as "0". The specify entry
     * for the target id is then removed.
     */
    public void onSpecifyDeselect(SideType specifySourceType, String specifyTargetId) {
        SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent = getPageContentValue();

        switch (specifySourceType) {
            case CHOOSEONE: {
                MatrixCell matrixCell = pendingChooseOneMatrixCellSelectedStateChange.getMatrixCell();
                pageContent.getAnswer().getChooseOneAnswerMap().put(matrixCell.getResponseId(), matrixCell.getResponseValue());
                pendingChooseOneMatrixCellSelectedStateChange = null;
                break;
            }

            case CHOOSEMANY: {
                MatrixCell matrixCell = pendingChooseManyMatrixCellSelectedStateChange.getMatrixCell();
                pageContent.getAnswer().getChooseManyAnswerMap().put(matrixCell.getResponseId(),
                        "0");
                pendingChooseManyMatrixCellSelectedStateChange = null;
                break;
            }
        }

        pageContent.getAnswer().getSpecifyAnswerMap().remove(specifyTargetId);

        this.pageContentSubject.onNext(pageContent);
    }

    /**
     * Drops the pending change and emits the unchanged content again. The view can then reset the
     * toggled cell to the stored answer.
     */
    public void onSpecifyCancel(SideType specifySourceType) {
        switch (specifySourceType) {
            case CHOOSEONE: {
                pendingChooseOneMatrixCellSelectedStateChange = null;
                break;
            }

            case CHOOSEMANY: {
                pendingChooseManyMatrixCellSelectedStateChange = null;
                break;
            }
        }

        this.pageContentSubject.onNext(getPageContentValue());
    }

    /**
     * Computes the total on the computation scheduler and publishes it on the main thread,
     * formatted as label and number; for example, label "Sum" with total 12 gives "Sum: 12". The
     * %d placeholder requires an integral total.
     */
    private void updateRunningTotal() {
        SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent = getPageContentValue();

        this.getMatrixRunningTotalInteractor.getMatrixRunningTotal(pageContent)
                .map(total -> String.format(Locale.getDefault(), "%s: %d", pageContent.getQuestion().getMatrixSumLabel(), total))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.runningTotalSubject::onNext);
    }

    /**
     * Failed validation sets the error messages on the question, emits the content again so the
     * view shows them, and returns an empty observable. The caller then sees completion with no
     * ActionData. Only content that passes validation has its answer fields sent with the survey
     * URL and page.
     */
    public Observable<ActionData> getActionData() {
        SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent =
                getPageContentValue();
        List<String> failedValidationList =
                this.validateMatrixInteractor.validateMatrix(this.surveyPage, pageContent);
        if (failedValidationList.size() > 0) {
            pageContent.getQuestion().setValidationErrorList(
                    this.convertFailedValidationListToErrorMessageListInteractor.failedValidationListToErrorMessageList(failedValidationList, this.surveyPage));
            this.pageContentSubject.onNext(pageContent);
            return Observable.empty();
        }

        return this.getPageActionDataInteractor.getPageActionData(this.surveyInfo.getUrl(), this.surveyPage,
                        this.getPageContentValue().getAnswer().getFields())
                .toObservable();
    }

    /**
     * take(1).blockingFirst() blocks until a value exists and then returns the latest content.
     */
    private SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> getPageContentValue() {
        return this.pageContentSubject.take(1).blockingFirst();
    }

    /**
     * Snapshot passed across fragment recreation. Actually serializing it also requires
     * LogicalLock, the page content and MatrixCellSelectedState to be Serializable; otherwise Java
     * throws NotSerializableException.
     */
    public static class State implements Serializable {
        private final LogicalLock loadQuestionLock;
        private final SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> surveyPageContent;
        private final MatrixCellSelectedState pendingChooseOneMatrixCellSelectedStateChange;
        private final MatrixCellSelectedState pendingChooseManyMatrixCellSelectedStateChange;

        public State(LogicalLock loadQuestionLock,
                     SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> surveyPageContent,
                     MatrixCellSelectedState pendingChooseOneMatrixCellSelectedStateChange,
                     MatrixCellSelectedState pendingChooseManyMatrixCellSelectedStateChange) {
            this.loadQuestionLock = loadQuestionLock;
            this.surveyPageContent = surveyPageContent;
            this.pendingChooseOneMatrixCellSelectedStateChange = pendingChooseOneMatrixCellSelectedStateChange;
            this.pendingChooseManyMatrixCellSelectedStateChange = pendingChooseManyMatrixCellSelectedStateChange;
        }

        public LogicalLock getLoadQuestionLock() {
            return loadQuestionLock;
        }

        public SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> getSurveyPageContent() {
            return surveyPageContent;
        }

        public MatrixCellSelectedState getPendingChooseOneMatrixCellSelectedStateChange() {
            return pendingChooseOneMatrixCellSelectedStateChange;
        }

        public MatrixCellSelectedState getPendingChooseManyMatrixCellSelectedStateChange() {
            return pendingChooseManyMatrixCellSelectedStateChange;
        }
    }
}
