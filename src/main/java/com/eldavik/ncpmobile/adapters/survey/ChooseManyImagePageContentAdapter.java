/*
 * Adapter for a choose-many survey question shown as image choices. Each row after the base
 * headers shows one choice's label in a checkbox beside its image, checked when the answer's
 * selected-id set holds that choice's id. Row taps toggle the checkbox, and each user change of
 * the checkbox is sent as a ChoiceSelectedState through getOnChoiceSelectedStateChanged. Header
 * rows and other view types go to BasePageContentAdapter, and no rows exist until setPageContent
 * is called.
 */
package com.eldavik.ncpmobile.adapters.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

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
import com.eldavik.ncpmobile.models.survey.local.ChooseManyImageAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class ChooseManyImagePageContentAdapter extends BasePageContentAdapter<ChooseQuestion, ChooseManyImageAnswer, BaseExtras> {


    /**
     * Set to 2 so it does not clash with the base header types 0 and 1.
     */
    private static final int VIEW_TYPE_CHOICE = 2;
    private final DisplayHtmlTextAction displayHtmlTextAction;
    private final RxEventEmitter<ChoiceSelectedState> onChoiceSelectedStateChangedEmitter;

    public ChooseManyImagePageContentAdapter(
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
                return new ChooseManyImageViewHolder(
                        layoutInflater.inflate(
                                R.layout.list_item_choose_many_image, parent, false));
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
                bindChoice((ChooseManyImageViewHolder) holder, position);
                break;
            }
            default: {
                super.onBindViewHolder(holder, position);
            }
        }
    }

    /**
     * Maps position to a choice by removing header rows; for example, headerRowCount 0 and
     * position 2 read choice index 2. Old subscriptions are cleared first because holders are
     * recycled, and a reused row would otherwise still report changes for its previous choice. The
     * checkbox is set before subscribing, and skipInitialValue drops the current state emitted on
     * subscribe, so only user changes reach the emitter.
     */
    private void bindChoice(ChooseManyImageViewHolder holder, int position) {
        Choice choice = pageContent.getQuestion().getChoiceList().get(position - headerRowCount);
        holder.compositeDisposable.clear();
        displayHtmlTextAction.displayText(holder.choiceCheckBox, choice.getLabel());
        boolean isChecked = pageContent.getAnswer().getChoiceIdSelectedSet().contains(choice.getId());
        holder.choiceCheckBox.setChecked(isChecked);
        String image = choice.getImage();
        // Glide shows default_image while loading, on load failure, and when the image is null.
        Glide.with(holder.itemView.getContext())
                .load(image)
                .fallback(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(holder.choiceImageView);

        // A tap anywhere on the row flips the checkbox, which in turn fires the checked-change
        // stream below.
        holder.compositeDisposable.add(
                RxView.clicks(holder.itemView)
                        .subscribe(o -> {
                            holder.choiceCheckBox.toggle();
                        })
        );
        holder.compositeDisposable.add(
                RxCompoundButton.checkedChanges(holder.choiceCheckBox)
                        .skipInitialValue()
                        .subscribe(b -> {
                            ChoiceSelectedState choiceSelectedState = new ChoiceSelectedState(choice, b);
                            onChoiceSelectedStateChangedEmitter.onNext(choiceSelectedState);
                        }));
    }

    /**
     * Zero before setPageContent, so no row is bound while pageContent is null.
     */
    @Override
    public int getItemCount() {
        return pageContent != null ? headerRowCount + pageContent.getQuestion().getChoiceList().size() : 0;
    }

    /**
     * Every position at or past the headers is a choice row; only header positions reach the base.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= headerRowCount) {
            return VIEW_TYPE_CHOICE;
        }

        return super.getItemViewType(position);
    }

    private static class ChooseManyImageViewHolder extends RecyclerView.ViewHolder {
        final CheckBox choiceCheckBox;
        final ImageView choiceImageView;
        /**
         * Holds this row's subscriptions; cleared on each rebind.
         */
        final CompositeDisposable compositeDisposable;

        public ChooseManyImageViewHolder(View itemView) {
            super(itemView);
            choiceCheckBox = itemView.findViewById(R.id.choice_check_box);
            choiceImageView = itemView.findViewById(R.id.choice_image_view);
            compositeDisposable = new CompositeDisposable();
        }
    }

}
