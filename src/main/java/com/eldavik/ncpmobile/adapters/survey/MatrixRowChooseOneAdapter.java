/*
 * Shows the cells of one matrix row as radio buttons and reports each change in their checked
 * state. The page content and topic id given to setPageContent choose the cells. The stored
 * choose-one answer for a cell's response id holds the selected value, and a button is checked
 * only when that value matches the cell's own response value. Saved specify text is filled in
 * beside each choice. Every checked change after binding goes out through a single emitter as a
 * MatrixCellSelectedState.
 */
package com.eldavik.ncpmobile.adapters.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.survey.local.MatrixAnswer;
import com.eldavik.ncpmobile.models.survey.local.MatrixCell;
import com.eldavik.ncpmobile.models.survey.local.MatrixCellSelectedState;
import com.eldavik.ncpmobile.models.survey.local.MatrixExtras;
import com.eldavik.ncpmobile.models.survey.local.MatrixQuestion;
import com.eldavik.ncpmobile.models.survey.local.MatrixSpecifyInfo;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MatrixRowChooseOneAdapter
        extends RecyclerView.Adapter<MatrixRowChooseOneAdapter.MatrixCellChooseOneViewHolder> {

    private final DisplayHtmlTextAction displayHtmlTextAction;
    /**
     * Shared by all bound rows; subscribers get one event per checked change, carrying the cell
     * and its new state.
     */
    private final RxEventEmitter<MatrixCellSelectedState> onMatrixCellSelectedStateChangedEmitter;

    /**
     * Null until setPageContent; while null the adapter reports zero items.
     */
    private SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent;
    /**
     * Selects which entry of the question's cell-list map this adapter lists.
     */
    private String topicId;

    public MatrixRowChooseOneAdapter(DisplayHtmlTextAction displayHtmlTextAction){
        this.displayHtmlTextAction = displayHtmlTextAction;

        onMatrixCellSelectedStateChangedEmitter = new RxEventEmitter<>();
    }

    public Observable<MatrixCellSelectedState> getOnMatrixCellSelectedStateChanged() {
        return onMatrixCellSelectedStateChangedEmitter.observe();
    }

    @NonNull
    @Override
    public MatrixCellChooseOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View cellView =
                layoutInflater.inflate(R.layout.list_item_matrix_cell_choose_one, parent, false);
        return new MatrixCellChooseOneViewHolder(cellView);
    }

    @Override
    public void onBindViewHolder(@NonNull MatrixCellChooseOneViewHolder holder, int position) {
        MatrixCell matrixCell = getMatrixCellList().get(position);
        // Disposing the previous listener before setChecked keeps a recycled holder from emitting
        // a change for the cell it showed earlier. The listener added at the end skips its initial
        // value, so the state set during binding is never emitted.
        holder.compositeDisposable.clear();
        // Lets each cell grow to fill spare space on its flex line when the list uses
        // FlexboxLayoutManager.
        if (holder.itemView.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            ((FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFlexGrow(1f);
        }
        // set text
        final RadioButton choiceRadioButton = holder.choiceRadioButton;
        displayHtmlTextAction.displayText(choiceRadioButton, matrixCell.getCombinedChoiceText());
        String checkBoxAnswer = pageContent.getAnswer().getChooseOneAnswerMap().get(matrixCell
                .getResponseId());
        // The map value is the chosen response value, not a flag. For example, if the map holds
        // "3" for this response id, the cell whose value is "3" is checked and a sibling with
        // value "2" is not.
        boolean isChecked = checkBoxAnswer != null && checkBoxAnswer.equals(matrixCell
                .getResponseValue());
        choiceRadioButton.setChecked(isChecked);
        // set correct text for specify text view
        final TextView specifyTextView = holder.specifyTextView;
        // Specify text is keyed by the specify info's target id; cells without specify info end up
        // with empty text.
        MatrixSpecifyInfo specifyInfo = pageContent.getQuestion().getMatrixSpecifyInfoMap()
                .get(matrixCell.getResponseId());
        String specifyAnswer = null;
        if (specifyInfo != null) {
            specifyAnswer = pageContent.getAnswer().getSpecifyAnswerMap()
                    .get(specifyInfo.getTargetId());
        }
        // Null becomes an empty string, so a recycled view never keeps another cell's specify
        // text.
        specifyTextView.setText(StringUtils.defaultString(specifyAnswer));
        // add event listeners
        holder.compositeDisposable.add(RxCompoundButton.checkedChanges(choiceRadioButton)
                .skipInitialValue()
                .subscribe(isChecked1 ->
                        onMatrixCellSelectedStateChangedEmitter.onNext(
                                new MatrixCellSelectedState(matrixCell, isChecked1))));
    }

    @Override
    public int getItemCount() {
        return getMatrixCellList().size();
    }

    /**
     * Sets both fields and rebinds the whole list, since the cell list depends on the pair
     * together.
     */
    public void setPageContent(@NonNull SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent,
                               @NonNull String topicId) {
        this.pageContent = pageContent;
        this.topicId = topicId;
        notifyDataSetChanged();
    }

    /**
     * Returns an empty list while no page content is set, so the RecyclerView shows nothing before
     * setPageContent.
     */
    private List<MatrixCell> getMatrixCellList() {
        if (pageContent != null) {
            return pageContent.getQuestion().getMatrixCellListMap().get(topicId);
        } else {
            return Collections.emptyList();
        }
    }


    public static class MatrixCellChooseOneViewHolder extends RecyclerView.ViewHolder {

        public final RadioButton choiceRadioButton;
        public final TextView specifyTextView;
        public final CompositeDisposable compositeDisposable;

        public MatrixCellChooseOneViewHolder(@NonNull View itemView) {
            super(itemView);
            this.choiceRadioButton = itemView.findViewById(R.id.choice_radio_button);
            this.specifyTextView = itemView.findViewById(R.id.specify_text_view);
            // Holds the row's current checked-change subscription, which is cleared on each
            // rebind.
            compositeDisposable = new CompositeDisposable();
        }
    }
}
