/*
 * Adapter for a choose-many question with optional free-text specify fields. Each choice row shows
 * a checkbox, plus a text field only when the choice is selected and the answer holds a
 * SpecifyPresentation for it. The answer's selected-choice map, keyed by choice id, drives both
 * the checked state and the field's content. User changes leave through two observables: checkbox
 * toggles as ChoiceSelectedState, and field text or focus changes as the choice paired with a new
 * SpecifyPresentation. Header rows and other view types fall back to BasePageContentAdapter.
 */
package com.eldavik.ncpmobile.adapters.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Optional;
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
import com.eldavik.ncpmobile.models.survey.local.ChooseManyAnswer;
import com.eldavik.ncpmobile.models.survey.local.ChooseQuestion;
import com.eldavik.ncpmobile.models.survey.local.SpecifyPresentation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;

public class ChooseManySurveyPageContentAdapter extends BasePageContentAdapter<ChooseQuestion, ChooseManyAnswer, BaseExtras> {

    private static final int VIEW_TYPE_CHOICE = 2;
    private final DisplayHtmlTextAction displayHtmlTextAction;
    private final RxEventEmitter<ChoiceSelectedState> onChoiceSelectedStateChangedEmitter;
    /**
     * Carries each edit or focus change of a shown specify field, paired with its choice.
     */
    private final RxEventEmitter<Pair<Choice, SpecifyPresentation>> onSpecifyChangedEmitter;

    public ChooseManySurveyPageContentAdapter(
            DisplayQuestionTextAction displayQuestionTextAction,
            DisplayHtmlTextAction displayHtmlTextAction) {
        super(displayQuestionTextAction);

        this.displayHtmlTextAction = displayHtmlTextAction;
        onChoiceSelectedStateChangedEmitter = new RxEventEmitter<>();
        onSpecifyChangedEmitter = new RxEventEmitter<>();
    }

    public Observable<ChoiceSelectedState> getOnChoiceSelectedStateChanged() {
        return onChoiceSelectedStateChangedEmitter.observe();
    }

    public Observable<Pair<Choice, SpecifyPresentation>> getOnSpecifyChanged() {
        return onSpecifyChangedEmitter.observe();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_CHOICE: {
                return new ChooseManyViewHolder(
                        layoutInflater.inflate(
                                R.layout.list_item_choose_many, parent, false));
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
                bindChoice((ChooseManyViewHolder) holder, position);
                break;
            }
            default: {
                super.onBindViewHolder(holder, position);
            }
        }
    }

    /**
     * Resolves the choice as position minus headerRowCount. It clears the holder's previous
     * subscriptions, since a recycled row would otherwise keep reporting for its old choice.
     */
    private void bindChoice(ChooseManyViewHolder holder, int position) {
        Choice choice = pageContent.getQuestion().getChoiceList().get(position - headerRowCount);
        holder.compositeDisposable.clear();
        displayHtmlTextAction.displayText(holder.choiceCheckBox, choice.getLabel());
        ChooseManyAnswer answer = pageContent.getAnswer();
        boolean isChecked = answer.getSelectedChoiceMap().containsKey(choice.getId());
        holder.choiceCheckBox.setChecked(isChecked);
        // A choice id may map to an absent Optional or to nothing at all; both cases leave
        // specifyPresentation null and hide the field.
        Optional<SpecifyPresentation> specifyPresentationOptional = answer.getSelectedChoiceMap().get(choice.getId());
        SpecifyPresentation specifyPresentation = specifyPresentationOptional != null ? specifyPresentationOptional.orNull() : null;
        // With the field shown, the stored value is applied to it, the row becomes focusable and
        // the field takes touch focus. Otherwise the field is hidden and not touch-focusable. The
        // checkbox is made non-focusable in both branches.
        if (isChecked && specifyPresentation != null) {
            holder.specifyEditText.setVisibility(View.VISIBLE);
            specifyPresentation.getValue().apply(holder.specifyEditText);
            holder.itemView.setFocusable(true);
            holder.choiceCheckBox.setFocusable(false);
            holder.specifyEditText.setFocusableInTouchMode(true);
        } else {
            holder.itemView.setFocusable(false);
            holder.choiceCheckBox.setFocusable(false);
            holder.specifyEditText.setFocusableInTouchMode(false);
            holder.specifyEditText.setVisibility(View.GONE);
        }

        // Row taps flip the checkbox, which then fires the checked-change stream.
        holder.compositeDisposable.add(
                RxView.clicks(holder.itemView)
                        .subscribe(o -> {
                            holder.choiceCheckBox.toggle();
                        })
        );
        // skipInitialValue drops the value emitted on subscribe, which is the state just set by
        // setChecked, so only user toggles emit; events are delivered on the main thread.
        holder.compositeDisposable.add(
                RxCompoundButton.checkedChanges(holder.choiceCheckBox)
                        .skipInitialValue()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            ChoiceSelectedState choiceSelectedState = new ChoiceSelectedState(choice, b);
                            onChoiceSelectedStateChangedEmitter.onNext(choiceSelectedState);
                        }));
        // Field streams are subscribed only while the field is shown, and only after its stored
        // value is applied, so restoring the text does not echo back as an edit.
        if (isChecked && specifyPresentation != null) {
            SpecifyPresentation finalSpecifyPresentation = specifyPresentation;
            holder.compositeDisposable.addAll(
                    RxTextView.textChanges(holder.specifyEditText)
                            .skipInitialValue()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(charSequence -> {
                                // Each text change keeps the presentation's id and sends the new
                                // text together with the field's current focus.
                                SpecifyPresentation specifyPresentationCase1 = new SpecifyPresentation(
                                        finalSpecifyPresentation.getId(),
                                        StringWithSelection.create(charSequence),
                                        holder.specifyEditText.hasFocus());
                                onSpecifyChangedEmitter.onNext(new Pair<>(choice, specifyPresentationCase1));
                            }),
                    RxView.focusChanges(holder.specifyEditText)
                            .skipInitialValue()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(hasFocus -> {
                                // Each focus change sends the current text with the new focus
                                // flag, so the consumer can tell which field holds focus.
                                SpecifyPresentation specifyPresentationCase2 = new SpecifyPresentation(
                                        finalSpecifyPresentation.getId(),
                                        StringWithSelection.create(holder.specifyEditText.getText()),
                                        hasFocus);
                                onSpecifyChangedEmitter.onNext(new Pair<>(choice, specifyPresentationCase2));
                            }));
        }
    }

    /**
     * Zero before setPageContent; afterwards, the header rows plus one row per choice.
     */
    @Override
    public int getItemCount() {
        return pageContent != null ? headerRowCount + pageContent.getQuestion().getChoiceList().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= headerRowCount) {
            return VIEW_TYPE_CHOICE;
        }

        return super.getItemViewType(position);
    }

    private static class ChooseManyViewHolder extends RecyclerView.ViewHolder {
        final CheckBox choiceCheckBox;
        /**
         * Specify field, looked up by the essay_edit_text id in this row layout.
         */
        final EditText specifyEditText;
        final CompositeDisposable compositeDisposable;

        public ChooseManyViewHolder(View itemView) {
            super(itemView);
            choiceCheckBox = itemView.findViewById(R.id.choice_check_box);
            specifyEditText = itemView.findViewById(R.id.essay_edit_text);
            compositeDisposable = new CompositeDisposable();
        }
    }

}
