/*
 * Shows the cells of one matrix row as checkboxes and reports each user toggle to subscribers.
 * setPageContent supplies the page content and the topic whose cell list this adapter shows. Each
 * bind fills a row from the page's stored answers: checked when the choose-many answer is "1",
 * plus any saved specify text. Every checkbox change after binding is pushed through a single
 * emitter as a MatrixCellSelectedState. The stored answers themselves are never written here.
 */
package com.eldavik.ncpmobile.adapters.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public class MatrixRowChooseManyAdapter
        extends RecyclerView.Adapter<MatrixRowChooseManyAdapter.MatrixCellChooseManyViewHolder> {

    private final DisplayHtmlTextAction displayHtmlTextAction;
    /**
     * One emitter shared by every bound row, so a single subscription receives toggles from all
     * cells of the row.
     */
    private final RxEventEmitter<MatrixCellSelectedState> onMatrixCellSelectedStateChangedEmitter;

    /**
     * Null until setPageContent runs; every other method reads the adapter's data through this
     * field.
     */
    private SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent;
    /**
     * Key into the question's cell-list map that picks which row of the matrix this adapter lists.
     */
    private String topicId;

    public MatrixRowChooseManyAdapter(DisplayHtmlTextAction displayHtmlTextAction){
        this.displayHtmlTextAction = displayHtmlTextAction;

        onMatrixCellSelectedStateChangedEmitter = new RxEventEmitter<>();
    }

    public Observable<MatrixCellSelectedState> getOnMatrixCellSelectedStateChanged() {
        return onMatrixCellSelectedStateChangedEmitter.observe();
    }

    @NonNull
    @Override
    public MatrixCellChooseManyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View cellView =
                layoutInflater.inflate(R.layout.list_item_matrix_cell_choose_many, parent, false);
        return new MatrixCellChooseManyViewHolder(cellView);
    }

    @Override
    public void onBindViewHolder(@NonNull MatrixCellChooseManyViewHolder holder, int position) {
        MatrixCell matrixCell = getMatrixCellList().get(position);
        // Clearing first disposes the listener left by the cell this recycled holder showed
        // before, so the setChecked call below cannot report a change against that old cell. The
        // new listener is added last and skips its initial value, so only later user toggles are
        // emitted.
        holder.compositeDisposable.clear();
        // Under a FlexboxLayoutManager a grow of 1 lets the cells stretch to share leftover line
        // width; other layout managers are left alone.
        if (holder.itemView.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            ((FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFlexGrow(1f);
        }
        final CheckBox choiceCheckBox = holder.choiceCheckBox;
        displayHtmlTextAction.displayText(choiceCheckBox, matrixCell.getCombinedChoiceText());
        String checkBoxAnswer = pageContent.getAnswer().getChooseManyAnswerMap().get(matrixCell
                .getResponseId());
        // Only the exact string "1" counts as checked; a missing entry or any other value leaves
        // the box unchecked.
        boolean isChecked = checkBoxAnswer != null && checkBoxAnswer.equals("1");
        choiceCheckBox.setChecked(isChecked);
        // set correct text for specify text view
        final TextView specifyTextView = holder.specifyTextView;
        // Only cells with specify info have specify text; the saved text is looked up by the
        // info's target id, not by the cell's response id.
        MatrixSpecifyInfo specifyInfo = pageContent.getQuestion().getMatrixSpecifyInfoMap()
                .get(matrixCell.getResponseId());
        String specifyAnswer = null;
        if (specifyInfo != null) {
            specifyAnswer = pageContent.getAnswer().getSpecifyAnswerMap()
                    .get(specifyInfo.getTargetId());
        }
        // A cell without specify info or without a saved answer gets an empty string, which clears
        // text left over from a recycled row.
        specifyTextView.setText(StringUtils.defaultString(specifyAnswer));
        // add event listeners
        holder.compositeDisposable.add(RxCompoundButton.checkedChanges(choiceCheckBox)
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
     * Both values are read lazily by getItemCount and onBindViewHolder, so they must be set
     * together before the list can show anything.
     */
    public void setPageContent(@NonNull SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent,
                               @NonNull String topicId) {
        this.pageContent = pageContent;
        this.topicId = topicId;
        notifyDataSetChanged();
    }

    /**
     * Returns an empty list before setPageContent has been called, which makes getItemCount report
     * zero rows.
     */
    private List<MatrixCell> getMatrixCellList() {
        if (pageContent != null) {
            return pageContent.getQuestion().getMatrixCellListMap().get(topicId);
        } else {
            return Collections.emptyList();
        }
    }


    public static class MatrixCellChooseManyViewHolder extends RecyclerView.ViewHolder {

        public final CheckBox choiceCheckBox;
        public final TextView specifyTextView;
        public final CompositeDisposable compositeDisposable;

        public MatrixCellChooseManyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.choiceCheckBox = itemView.findViewById(R.id.choice_check_box);
            this.specifyTextView = itemView.findViewById(R.id.specify_text_view);
            // Each holder owns its subscription so a rebind can drop it without touching other
            // rows.
            compositeDisposable = new CompositeDisposable();
        }
    }
}
