/*
 * Shows a fill-in question as header rows from BasePageContentAdapter followed by one editable row
 * per response of the question. Each row is bound from the answer's response map, keyed by
 * response id, restoring the saved text and focus. When the question uses barcodes, each row also
 * shows a validity icon and scan controls. Edits, focus changes and scan taps are not stored here;
 * they go out through two observables, as (response id, new element) pairs and as the response id
 * to scan for. Each holder's CompositeDisposable is cleared on every bind so a recycled row
 * reports only for its current response.
 */
package com.eldavik.ncpmobile.adapters.survey;

import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.actions.IsBarcodeValidAction;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.survey.Response;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.FillInAnswer;
import com.eldavik.ncpmobile.models.survey.local.FillInQuestion;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;

/**
 * Adapter for fill-in problems
 */
public class FillInSurveyPageContentAdapter
        extends BasePageContentAdapter<FillInQuestion, FillInAnswer, BaseExtras> {

    // Observable emitters to emit events to subscribers
    private final RxEventEmitter<Pair<String, FillInAnswer.Element>> onResponseValueChangedEmitter;
    /**
     * Emits the response id whose scan control was tapped.
     */
    private final RxEventEmitter<String> onScanBarcodeEmitter;

    /**
     * Getter for ResponseValue
     * @return return observer
     */
    public Observable<Pair<String, FillInAnswer.Element>> getOnResponseValueChanged() {
        return onResponseValueChangedEmitter.observe();
    }
    /**
     * Getter for ScanBarcodeImage
     * @return return observer
     */
    public Observable<String> getOnScanBarcode() {
        return onScanBarcodeEmitter.observe();
    }

    //misc
    private final DisplayHtmlTextAction displayHtmlTextAction;
    /**
     * Decides which validity icon a barcode field shows.
     */
    private final IsBarcodeValidAction isBarcodeValidAction;

    /**
     * FillInSurveyViewHolder
     */
    private static class FillInResponseViewHolder extends RecyclerView.ViewHolder {
        // TextView to display the text
        public final TextView fillInTextView;
        // EditText for the response value
        public final EditText fillInEditText;
        // Implement verification mechanism to show whether the ID is valid
        public final ImageView validImageView;
        // Image Button to scan the barcode
        public final ImageView scanBarcodeImageView;
        // Image TextView to scan the barcode
        public final TextView scanBarcodeTextView;

        //Composite Disposables
        public final CompositeDisposable compositeDisposable;

        /**
         * 构造方法
         * @param itemView view
         */
        public FillInResponseViewHolder(View itemView) {
            super(itemView);
            fillInTextView = itemView.findViewById(R.id.fill_in_text_view);
            fillInEditText = itemView.findViewById(R.id.fill_in_edit_text);

            validImageView = itemView.findViewById(R.id.valid_image_view);
            scanBarcodeImageView = itemView.findViewById(R.id.scan_barcode_image_view);
            scanBarcodeTextView = itemView.findViewById(R.id.scan_barcode_text_view);

            compositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * 构造方法
     * @param displayQuestionTextAction 交给父类使用的Action
     * @param displayHtmlTextAction     用于显示回答项的文本
     * @param isBarcodeValidAction      校验条形码是否有效
     */
    public FillInSurveyPageContentAdapter(
            DisplayQuestionTextAction displayQuestionTextAction,
            DisplayHtmlTextAction displayHtmlTextAction,
            IsBarcodeValidAction isBarcodeValidAction) {
        super(displayQuestionTextAction);

        this.displayHtmlTextAction = displayHtmlTextAction;
        this.isBarcodeValidAction = isBarcodeValidAction;

        // Both emitters are shared by every row.
        onResponseValueChangedEmitter = new RxEventEmitter<>();
        onScanBarcodeEmitter = new RxEventEmitter<>();
    }

    /**
     * 重写回调函数
     * @param parent RecyclerView 传进来的view
     * @param viewType holder类型
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Positions at or past headerRowCount report the response type; any other type is a header
        // row from the base class.
        switch (viewType) {
            case VIEW_TYPE_FILL_IN_RESPONSE:
                return new FillInResponseViewHolder(
                        layoutInflater.inflate(R.layout.list_item_fill_in_response, parent, false)
                );
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_FILL_IN_RESPONSE:
                bindFillInResponse((FillInResponseViewHolder) holder, position);
                break;

            default:
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    /**
     * 更新对应holder的界面
     * @param holder holder
     * @param position 当前需要更新的Item位置
     */
    private void bindFillInResponse(FillInResponseViewHolder holder, int position) {
        // Clearing first drops the previous binding's listeners, so they cannot report under an
        // old response id.
        holder.compositeDisposable.clear();

        // The response index is the position minus the header rows; with two header rows, position
        // 4 is response 2.
        Response response = pageContent.getQuestion().getResponseList().get(getResponsePosition(position));
        Log.d("SCAN_CODE", "bindFillInResponse: " + response.toString());
        Log.d("SCAN_CODE", "bindFillInResponse: " + new Exception().getStackTrace()[0].toString());

        displayHtmlTextAction.displayText(holder.fillInTextView, response.getLabel());
        // The keyboard is numeric when the response is a whole number or the question uses
        // barcodes; any other input type gets plain text. getInputType must not be null, since
        // equals is called on it.
        holder.fillInEditText.setInputType(
                response.getInputType().equals("WholeNumber") || pageContent.getQuestion().isUsesBarcode()
                        ? InputType.TYPE_CLASS_NUMBER
                        : InputType.TYPE_CLASS_TEXT);

        // Every response id must have an element in the answer's map; the element holds the saved
        // value and whether the field had focus.
        FillInAnswer.Element element = pageContent.getAnswer().getResponseMap().get(response.getId());
        // Restores focus to the field that held it before the row was rebound.
        if (element.isHasFocus()) {
            holder.fillInEditText.requestFocus();
        }
        element.getValue().apply(holder.fillInEditText); // 恢复已保存的输入内容

        holder.fillInEditText.setHint(response.getPlaceholder());

        // The three barcode views are shown or removed together, by the question's flag.
        boolean usesBarcode = pageContent.getQuestion().isUsesBarcode();
        holder.validImageView.setVisibility(usesBarcode ? View.VISIBLE : View.GONE);
        holder.scanBarcodeImageView.setVisibility(usesBarcode ? View.VISIBLE : View.GONE);
        holder.scanBarcodeTextView.setVisibility(usesBarcode ? View.VISIBLE : View.GONE);
        if (usesBarcode) {
            // At bind time the icon reflects the stored text; the text listener keeps it current
            // afterwards.
            updateValidIcon(holder, element.getValue().getText());
        }

        // skipInitialValue on both streams drops the values RxBinding emits on subscribe, which
        // come from the restore above, so only user changes are reported.
        holder.compositeDisposable.addAll(
                RxView.focusChanges(holder.fillInEditText)
                        .skipInitialValue()
                        .subscribe(hasFocus -> {
                            // A focus event carries the current text and a text event carries the
                            // current focus, so each emitted element is a full snapshot of the
                            // field.
                            FillInAnswer.Element newElement = new FillInAnswer.Element(
                                    StringWithSelection.create(holder.fillInEditText.getText()),
                                    hasFocus
                            );
                            Log.d("SCAN_CODE", "focusChanges: " + new Exception().getStackTrace()[0].toString());
                            onResponseValueChangedEmitter.onNext(new Pair<>(response.getId(), newElement));
                        }),
                RxTextView.textChanges(holder.fillInEditText)
                        .skipInitialValue()
                        .subscribe(cs -> {
                            // On each change the icon is updated before the new value is emitted.
                            if (usesBarcode) {
                                updateValidIcon(holder, cs.toString());
                            }

                            FillInAnswer.Element newElement = new FillInAnswer.Element(
                                    StringWithSelection.create(cs),
                                    holder.fillInEditText.hasFocus()
                            );
                            onResponseValueChangedEmitter.onNext(new Pair<>(response.getId(), newElement));
                            Log.d("SCAN_CODE", "textChanges: " + new Exception().getStackTrace()[0].toString());
                        })
        );

        // Taps on the scan icon and on the scan label are merged into one stream, and both emit
        // the same response id.
        if (usesBarcode) {
            holder.compositeDisposable.add(
                    Observable.merge(
                            RxView.clicks(holder.scanBarcodeImageView),
                            RxView.clicks(holder.scanBarcodeTextView))
                            .subscribe(o -> onScanBarcodeEmitter.onNext(response.getId())));
        }
    }

    /**
     * 更新Item的界面icon
     * @param holder 当前的holder
     * @param text 更新的内容
     */
    private void updateValidIcon(FillInResponseViewHolder holder, String text) {
        // Shows the check icon when the action accepts the text, otherwise the not-valid icon.
        holder.validImageView.setImageResource(
                isBarcodeValidAction.isBarcodeValid(text)
                        ? R.drawable.upload_image_check
                        : R.drawable.notvalid);
    }

    @Override
    public int getItemCount() {
        // Header rows plus one row per response; a null pageContent gives an empty list.
        return pageContent != null
                ? headerRowCount + pageContent.getQuestion().getResponseList().size()
                : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position from headerRowCount onward is a response row.
        if (position >= headerRowCount) {
            return VIEW_TYPE_FILL_IN_RESPONSE;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * 转换为对应Item的保存位置
     * @param position position
     * @return position
     */
    private int getResponsePosition(int position) {
        // Converts an adapter position to a response-list index; it must only be called for
        // positions at or past headerRowCount.
        return position - headerRowCount;
    }

    /**
     * Must differ from the base class header types, or header rows would be routed to
     * bindFillInResponse.
     */
    private static final int VIEW_TYPE_FILL_IN_RESPONSE = 2;
}
