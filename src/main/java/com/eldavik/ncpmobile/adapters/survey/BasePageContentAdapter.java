/*
 * Abstract RecyclerView adapter base for one survey page. It holds the page content and a count of
 * header rows that sit ahead of the subclass rows. It creates and binds the question and
 * validation-error row types, and reports the question text's expand and collapse state through an
 * observable. Callers set content with setPageContent, which recomputes headerRowCount and
 * refreshes the list. Subclasses add their own view types, offset positions by headerRowCount, and
 * fall back to these methods for header rows. Both header flags are false, so headerRowCount stays
 * 0 and no header row is produced.
 */
package com.eldavik.ncpmobile.adapters.survey;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;
import com.eldavik.ncpmobile.models.survey.local.Answer;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.BaseQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.views.QuestionView;

import io.reactivex.Observable;

public abstract class BasePageContentAdapter<Q extends BaseQuestion, A extends Answer, E extends BaseExtras> extends RecyclerView.Adapter {


    /**
     * Compile-time switch; when true, setPageContent counts one extra header row for the question.
     */
    private static final boolean SHOW_QUESTION = false;
    protected static final int VIEW_TYPE_QUESTION = 0;
    protected static final int VIEW_TYPE_VALIDATION_ERRORS = 1;
    /**
     * Compile-time switch for the inline error row. getItemViewType and setPageContent both check
     * it, so the header count and the view type for position 1 stay consistent.
     */
    private static final boolean SHOW_VALIDATION_ERRORS_INLINE = false;
    private final DisplayQuestionTextAction displayQuestionTextAction;
    /**
     * Emits true when the question text expands and false when it collapses; consumers subscribe
     * through getOnQuestionExpandedStateChanged.
     */
    private final RxEventEmitter<Boolean> onQuestionExpandedStateChangedEmitter;
    /**
     * Null until setPageContent runs; binding and hasValidationErrors read it without a null
     * check.
     */
    protected SurveyPageContent<Q, A, E> pageContent;
    /**
     * Number of rows placed before the subclass rows; subclasses subtract it from an adapter
     * position to get a list index.
     */
    protected int headerRowCount;

    public BasePageContentAdapter(DisplayQuestionTextAction displayQuestionTextAction) {
        this.displayQuestionTextAction = displayQuestionTextAction;
        onQuestionExpandedStateChangedEmitter = new RxEventEmitter<>();
    }

    public Observable<Boolean> getOnQuestionExpandedStateChanged() {
        return onQuestionExpandedStateChangedEmitter.observe();
    }

    /**
     * Builds holders only for the two header types. Subclasses intercept their own types first and
     * delegate here, so any other type reaching this method throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_QUESTION: {
                return new QuestionViewHolder(
                        layoutInflater.inflate(
                                R.layout.list_item_question, parent, false));
            }
            case VIEW_TYPE_VALIDATION_ERRORS: {
                return new ValidationErrorsViewHolder(
                        layoutInflater.inflate(
                                R.layout.list_item_validation_errors, parent, false));
            }
            default: {
                throw new RuntimeException("Unknown view type: " + viewType);
            }
        }
    }

    /**
     * Dispatches by view type; the holder cast matches because onCreateViewHolder built the holder
     * for the same type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_QUESTION: {
                bindQuestion((QuestionViewHolder) holder);
                break;
            }
            case VIEW_TYPE_VALIDATION_ERRORS: {
                bindValidationErrors((ValidationErrorsViewHolder) holder);
                break;
            }
            default: {
                throw new RuntimeException("Unknown view type: " + viewType);
            }
        }
    }

    /**
     * Detaches the previous listener before setting and expanding the text, so the programmatic
     * expand on a reused holder does not emit into the stream. The new listener is attached last
     * and forwards only later expand or collapse events.
     */
    private void bindQuestion(QuestionViewHolder holder) {
        holder.questionView.getQuestionTextView().removeOnExpandListener(holder.onExpandListener);
        displayQuestionTextAction.displayText(holder.questionView.getQuestionTextView(), pageContent.getQuestion().getQuestionText());
        holder.questionView.getQuestionTextView().expand();
        holder.onExpandListener = new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                onQuestionExpandedStateChangedEmitter.onNext(true);
            }

            @Override
            public void onCollapse(ExpandableTextView view) {
                onQuestionExpandedStateChangedEmitter.onNext(false);
            }
        };
        holder.questionView.getQuestionTextView().addOnExpandListener(holder.onExpandListener);
    }

    /**
     * Shows the question's validation errors as one message built by
     * AssembleValidationErrorMessageInteractor, reusing the question view's text view.
     */
    private void bindValidationErrors(ValidationErrorsViewHolder holder) {
        holder.questionView.getQuestionTextView().setTextColor(
                holder.questionView.getResources().getColor(R.color.white));
        String validationErrors = new AssembleValidationErrorMessageInteractor().assemble(pageContent.getQuestion().getValidationErrorList());
        holder.questionView.getQuestionTextView().setText(validationErrors);
    }

    /**
     * Only position 1 can map to a header type here, and only when the inline flag is on and
     * errors exist; every other position throws, so subclasses must resolve their own rows before
     * calling this.
     */
    @Override
    public int getItemViewType(int position) {
        if (1 == position && hasValidationErrors() && SHOW_VALIDATION_ERRORS_INLINE) {
            return VIEW_TYPE_VALIDATION_ERRORS;
        }
        throw new IllegalStateException("Cannot determine view type for position: " + position);
    }

    /**
     * Replaces the content and recounts headers from zero, so repeated calls do not accumulate;
     * for example, both flags on with errors present gives 2. notifyDataSetChanged then rebinds
     * every row.
     */
    public void setPageContent(SurveyPageContent<Q, A, E> pageContent) {
        Log.d("SCAN_CODE", "setPageContent: " + new Exception().getStackTrace()[0].toString());
        this.pageContent = pageContent;
        boolean validationErrors = hasValidationErrors();
        headerRowCount = 0;
        if (SHOW_VALIDATION_ERRORS_INLINE && validationErrors) {
            headerRowCount++;
        }
        if (SHOW_QUESTION) {
            headerRowCount++;
        }
        notifyDataSetChanged();
    }

    /**
     * True when the question's error list is non-empty; pageContent must be set first.
     */
    protected boolean hasValidationErrors() {
        return pageContent.getQuestion().getValidationErrorList().size() > 0;
    }

    private static class ValidationErrorsViewHolder extends RecyclerView.ViewHolder {
        final QuestionView questionView;

        public ValidationErrorsViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.question_view);
        }
    }

    private static class QuestionViewHolder extends RecyclerView.ViewHolder {
        final QuestionView questionView;
        /**
         * Listener attached on the last bind, kept so the next bind can remove it.
         */
        ExpandableTextView.OnExpandListener onExpandListener;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.question_view);
        }
    }

}
