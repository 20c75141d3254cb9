/*
 * Shows a single-choice question as a RecyclerView list: header rows built by
 * BasePageContentAdapter come first, then one row per choice of pageContent's question. Each
 * choice row is bound from the current answer in pageContent. Its radio button is checked when the
 * answer's stored value equals the choice value. A free-text specify field appears only for the
 * checked choice whose specify id matches the answer's. User actions are not written into
 * pageContent here; they go out as ChoiceSelectedState and SpecifyPresentation events through two
 * observables, and each holder's CompositeDisposable is cleared before every bind subscribes
 * again.
 */
package com.eldavik.ncpmobile.adapters.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.survey.Choice;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChoiceSelectedState;
import com.eldavik.ncpmobile.models.survey.local.ChooseOneAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;
import com.eldavik.ncpmobile.models.survey.local.SpecifyPresentation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;

/**
 * 选择一个选择题的回答
 */
public class ChooseOneSurveyPageContentAdapter extends BasePageContentAdapter<ChooseQuestion, ChooseOneAnswer, BaseExtras> {
    /**
     * viewholder
     */
    private static class ChooseOneViewHolder extends RecyclerView.ViewHolder {
        //选择框
        final RadioButton choiceRadioButton;
        //填写框
        final EditText specifyEditText;
        /**
         * Holds the Rx subscriptions of the row's current binding, so bindChoice can drop them all
         * at once before rebinding a recycled holder.
         */
        final CompositeDisposable compositeDisposable;

        /**
         * 构造
         * @param itemView 绑定的view
         */
        public ChooseOneViewHolder(View itemView) {
            super(itemView);

            choiceRadioButton = itemView.findViewById(R.id.choice_radio_button);
            specifyEditText = itemView.findViewById(R.id.essay_edit_text);

            compositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * Renders each choice label into its radio button.
     */
    private final DisplayHtmlTextAction displayHtmlTextAction;
    //记录选择情况
    private final RxEventEmitter<ChoiceSelectedState> onChoiceSelectedStateChangedEmitter;
    //记录填写情况
    private final RxEventEmitter<SpecifyPresentation> onSpecifyChangedEmitter;

    /**
     * 观察选项的选择状态变化
     * @return 被观察者
     */
    public Observable<ChoiceSelectedState> getOnChoiceSelectedStateChanged() {
        // Subscribers get every checked-state change of any choice row, as the choice together
        // with its new boolean.
        return onChoiceSelectedStateChangedEmitter.observe();
    }

    /**
     * 观察补充说明的变化
     * @return 被观察者
     */
    public Observable<SpecifyPresentation> getOnSpecifyChanged() {
        // Subscribers get the specify field's text and focus each time either changes, tagged with
        // the answer's specify id.
        return onSpecifyChangedEmitter.observe();
    }


    /**
     * 继承父类构造
     * @param displayQuestionTextAction 交给父类使用的Action
     * @param displayHtmlTextAction     Action:
     *                                  - display choice label
     */
    public ChooseOneSurveyPageContentAdapter(DisplayQuestionTextAction displayQuestionTextAction,
                                             DisplayHtmlTextAction displayHtmlTextAction) {
        super(displayQuestionTextAction);

        this.displayHtmlTextAction = displayHtmlTextAction;
        // Both emitters are shared by all rows, so every row's listeners push into the same two
        // streams.
        onChoiceSelectedStateChangedEmitter = new RxEventEmitter<>();
        onSpecifyChangedEmitter = new RxEventEmitter<>();
    }

    /**
     * holder
     * @param parent RecyclerView的view
     * @param viewType 类型
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Positions at or past headerRowCount report VIEW_TYPE_CHOICE; any other type is a header
        // row created by the base class.
        switch (viewType) {
            case VIEW_TYPE_CHOICE:
                return new ChooseOneViewHolder(
                        layoutInflater.inflate(R.layout.list_item_choose_one, parent, false));

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * 重了对holder的更新
     * @param holder ViewHolder
     * @param position 当前Item位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_CHOICE:
                bindChoice((ChooseOneViewHolder) holder, position);
                break;

            default:
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    /**
     * 绑定选项并监听用户操作
     * @param holder ChooseOneViewHolder
     * @param position 当前Item位置
     */
    private void bindChoice(ChooseOneViewHolder holder, int position) {
        // The choice index is the adapter position minus the header rows; with two header rows,
        // position 5 shows choice 3. Keeping it final lets the listeners below capture this row's
        // choice.
        final Choice choice = pageContent.getQuestion().getChoiceList()
                .get(position - headerRowCount);

        // Without this clear, a recycled holder would keep reporting clicks and text for the
        // choice it showed before.
        holder.compositeDisposable.clear();

        displayHtmlTextAction.displayText(holder.choiceRadioButton, choice.getLabel());
        //选择对应的答案 holder
        Pair<String, Integer> choiceKeyAndValue = pageContent.getAnswer().getChoice();
        // A row is checked only when the answer holds a choice at all and the pair's second
        // element equals this choice's value; a null pair leaves every row unchecked.
        boolean choiceChecked = choiceKeyAndValue != null
                && choiceKeyAndValue.getSecond() == choice.getValue();
        holder.choiceRadioButton.setChecked(choiceChecked);
        //其他选项对应 holder
        SpecifyPresentation specifyPresentation = pageContent.getAnswer().getSpecify();
        // All four conditions must hold, and the null checks come before getId so a choice without
        // specify, or an answer without one, simply hides the field.
        boolean specifyVisible = choiceChecked
                && choice.getSpecify() != null
                && specifyPresentation != null
                && specifyPresentation.getId().equals(choice.getSpecify().getId());
        if (specifyVisible) {
            holder.specifyEditText.setVisibility(View.VISIBLE);
            // Restores the saved specify value onto the EditText.
            specifyPresentation.getValue().apply(holder.specifyEditText);
            holder.itemView.setFocusable(true);
            holder.choiceRadioButton.setFocusable(false);
            holder.specifyEditText.setFocusableInTouchMode(true);
        } else {
            // When hidden, the field also stops being focusable in touch mode so it cannot take
            // focus while gone.
            holder.itemView.setFocusable(false);
            holder.choiceRadioButton.setFocusable(false);
            holder.specifyEditText.setFocusableInTouchMode(false);
            holder.specifyEditText.setVisibility(View.GONE);
        }
        //点击整行时切换选择框
        holder.compositeDisposable.add(
                RxView.clicks(holder.itemView)
                        .subscribe(v -> {
                            // RadioButton.toggle only turns an unchecked button on, so tapping the
                            // row of the already checked choice changes nothing and a selection
                            // cannot be cleared this way.
                            holder.choiceRadioButton.toggle();
                        }));

        // skipInitialValue drops the value RxBinding emits on subscribe, which is just the state
        // set from the answer, so only user changes are reported. Other rows are not unchecked
        // here; their state comes from the answer when they are bound again.
        holder.compositeDisposable
                .add(RxCompoundButton.checkedChanges(holder.choiceRadioButton)
                        //忽略初始值
                        .skipInitialValue()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isChecked -> {
                            ChoiceSelectedState choiceSelectedState =
                                    new ChoiceSelectedState(choice, isChecked);
                            //状态通知，Next
                            //就是说choiceSelectedState用来承载choice和boolean变量
                            onChoiceSelectedStateChangedEmitter.onNext(choiceSelectedState);
                        }));
        // Text and focus listeners are attached only while the specify field is shown, so a hidden
        // field never emits.
        if (specifyVisible) {
            holder.compositeDisposable
                    .addAll(RxTextView.textChanges(holder.specifyEditText)
                                    .skipInitialValue()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(cs -> {
                                        // A text change is sent with the field's current focus, so
                                        // each event is a full snapshot under the answer's specify
                                        // id.
                                        SpecifyPresentation newSpecifyPresentation =
                                                new SpecifyPresentation(specifyPresentation.getId(),
                                                        StringWithSelection.create(cs),
                                                        holder.specifyEditText.hasFocus());
                                        onSpecifyChangedEmitter.onNext(newSpecifyPresentation);
                                    }),
                            RxView.focusChanges(holder.specifyEditText)
                                    .skipInitialValue()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(hasFocus -> {
                                        // A focus change is sent with the current text, mirroring
                                        // the text listener.
                                        SpecifyPresentation newSpecifyPresentation =
                                                new SpecifyPresentation(specifyPresentation.getId(),
                                                        StringWithSelection.create(holder.specifyEditText.getText()),
                                                        hasFocus);
                                        onSpecifyChangedEmitter.onNext(newSpecifyPresentation);
                                    }));
        }
    }

    @Override
    public int getItemCount() {
        // Header rows plus one row per choice; with no pageContent the list is empty, so no bind
        // runs before content is set.
        return pageContent != null
                ? headerRowCount + pageContent.getQuestion().getChoiceList().size()
                : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position from headerRowCount onward is a choice row; earlier positions keep the
        // base class's header types.
        if (position >= headerRowCount) {
            return VIEW_TYPE_CHOICE;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Must differ from the header view types the base class returns, or header rows would be
     * routed to bindChoice.
     */
    private static final int VIEW_TYPE_CHOICE = 2;
}
