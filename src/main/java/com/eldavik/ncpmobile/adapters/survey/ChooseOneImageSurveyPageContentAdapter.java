/*
 * Adapter for a choose-one question shown as image choices. Each row after the base headers shows
 * a choice's label in a radio button beside its image, checked when it matches the answer's stored
 * choice. Row taps toggle the radio button, and each user change is sent as a ChoiceSelectedState
 * through getOnChoiceSelectedStateChanged. Nothing in this adapter unchecks other rows' buttons;
 * each row's state comes from the answer when it is bound. Header rows fall back to
 * BasePageContentAdapter.
 */
package com.eldavik.ncpmobile.adapters.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.survey.Choice;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.ChoiceSelectedState;
import com.eldavik.ncpmobile.models.survey.local.ChooseOneImageAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;

public class ChooseOneImageSurveyPageContentAdapter extends BasePageContentAdapter<ChooseQuestion, ChooseOneImageAnswer, BaseExtras> {

    /**
     * Set to 2 to stay clear of the base header types 0 and 1.
     */
    private static final int VIEW_TYPE_CHOICE = 2;
    private final DisplayHtmlTextAction displayHtmlTextAction;
    private final RxEventEmitter<ChoiceSelectedState> onChoiceSelectedStateChangedEmitter;

    public ChooseOneImageSurveyPageContentAdapter(
            DisplayQuestionTextAction displayQuestionTextAction,
            DisplayHtmlTextAction displayHtmlTextAction) {
        super(displayQuestionTextAction);

        this.displayHtmlTextAction = displayHtmlTextAction;
        onChoiceSelectedStateChangedEmitter = new RxEventEmitter<>();
    }

    public Observable<ChoiceSelectedState> getOnChoiceSelectedStateChanged() {
        return onChoiceSelectedStateChangedEmitter.observe();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_CHOICE: {
                return new ChooseOneImageViewHolder(
                        layoutInflater.inflate(
                                R.layout.list_item_choose_one_image, parent, false));
            }
            default: {
                return super.onCreateViewHolder(parent, viewType);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_CHOICE: {
                bindChoice((ChooseOneImageViewHolder) holder, position);
                break;
            }
            default: {
                super.onBindViewHolder(holder, position);
            }
        }
    }

    /**
     * Resolves the choice as position minus headerRowCount; for example, with no headers, position
     * 4 reads choice index 4. Old subscriptions are cleared first, since a recycled holder would
     * otherwise keep reporting for its old choice.
     */
    private void bindChoice(ChooseOneImageViewHolder holder, int position) {
        Choice choice = pageContent.getQuestion().getChoiceList().get(position - headerRowCount);
        holder.compositeDisposable.clear();
        displayHtmlTextAction.displayText(holder.choiceRadioButton, choice.getLabel());
        // The answer stores the chosen choice as a pair, and its second element is compared with
        // == against the choice's value; a null pair leaves every row unchecked.
        Pair<String, Integer> selectedChoice = pageContent.getAnswer().getChoice();
        boolean isChecked = selectedChoice != null && selectedChoice.getSecond() == choice.getValue();
        holder.choiceRadioButton.setChecked(isChecked);
        // default_image is shown while loading, on load failure, and when the image is null.
        Glide.with(holder.itemView.getContext())
                .load(choice.getImage())
                .fallback(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(holder.choiceImageView);

        // RadioButton.toggle only checks an unchecked button, so tapping the already selected row
        // emits nothing.
        holder.compositeDisposable.add(
                RxView.clicks(holder.itemView)
                        .subscribe(o -> {
                            holder.choiceRadioButton.toggle();
                        })
        );
        // setChecked runs before this subscription, and skipInitialValue drops the value sent on
        // subscribe, so only user changes emit, on the main thread.
        holder.compositeDisposable.add(
                RxCompoundButton.checkedChanges(holder.choiceRadioButton)
                        .skipInitialValue()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            ChoiceSelectedState choiceSelectedState = new ChoiceSelectedState(choice, b);
                            onChoiceSelectedStateChangedEmitter.onNext(choiceSelectedState);
                        }));
    }

    @Override
    public int getItemCount() {
        // Zero until setPageContent provides content.
        return pageContent != null ? headerRowCount + pageContent.getQuestion().getChoiceList().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= headerRowCount) {
            return VIEW_TYPE_CHOICE;
        }

        return super.getItemViewType(position);
    }

    private static class ChooseOneImageViewHolder extends RecyclerView.ViewHolder {
        final RadioButton choiceRadioButton;
        final ImageView choiceImageView;
        /**
         * Per-row subscriptions, cleared and rebuilt on each bind.
         */
        final CompositeDisposable compositeDisposable;

        public ChooseOneImageViewHolder(View itemView) {
            super(itemView);
            choiceRadioButton = itemView.findViewById(R.id.choice_radio_button);
            choiceImageView = itemView.findViewById(R.id.choice_image_view);
            compositeDisposable = new CompositeDisposable();
        }
    }

}
