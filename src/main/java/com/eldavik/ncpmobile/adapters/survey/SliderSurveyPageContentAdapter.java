/*
 * Extends the base page-content adapter with one slider row per topic, placed after the header
 * rows the base class handles. Each topic row shows the topic label, a SeekBar whose range covers
 * the question's choices, and one equal-width label per choice beneath it. The starting position
 * comes from the stored answer for the topic. When the user releases the slider, the topic id and
 * the new position are emitted as a Pair to getOnTopicValueChange subscribers. The stored answers
 * are never changed here.
 */
package com.eldavik.ncpmobile.adapters.survey;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxSeekBar;
import com.jakewharton.rxbinding2.widget.SeekBarStopChangeEvent;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.survey.Choice;
import com.eldavik.ncpmobile.models.survey.Topic;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.SliderAnswer;
import com.eldavik.ncpmobile.models.survey.local.SliderQuestion;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Pair;

public class SliderSurveyPageContentAdapter
        extends BasePageContentAdapter<SliderQuestion, SliderAnswer, BaseExtras> {

    /**
     * Used for every position at or after headerRowCount; lower positions keep whatever view type
     * the base class returns.
     */
    private static final int VIEW_TYPE_SLIDER_TOPIC = 2;

    private final DisplayHtmlTextAction displayHtmlTextAction;

    /**
     * Emits (topic id, slider position) pairs; the position is an index into the question's choice
     * list.
     */
    private final RxEventEmitter<Pair<String, Integer>> onTopicValueChangeEmitter;

    public SliderSurveyPageContentAdapter(@NonNull DisplayQuestionTextAction displayQuestionTextAction,
                                          DisplayHtmlTextAction displayHtmlTextAction) {
        super(displayQuestionTextAction);

        this.displayHtmlTextAction = displayHtmlTextAction;
        this.onTopicValueChangeEmitter = new RxEventEmitter<>();
    }

    public Observable<Pair<String, Integer>> getOnTopicValueChange() {
        return onTopicValueChangeEmitter.observe();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Only the topic row type is built here; every other view type is left to the base class.
        switch (viewType) {
            case VIEW_TYPE_SLIDER_TOPIC:
                return new SliderTopicViewHolder(
                        layoutInflater.inflate(R.layout.list_item_slider_topic, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_SLIDER_TOPIC:
                bindSliderTopic((SliderTopicViewHolder) holder, position);
                break;
            default:
                super.onBindViewHolder(holder, position);
        }
    }

    private void bindSliderTopic(SliderTopicViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Drops the previous topic's SeekBar listener before the progress is set, so rebinding
        // cannot emit for the wrong topic. The new listener, added last, skips its initial value
        // and keeps only stop-tracking events, so one pair is emitted per release, not one per
        // drag step.
        holder.compositeDisposable.clear();
        // Adapter positions are shifted by the header count to find the topic, so header rows
        // never reach this method.
        Topic topic = pageContent.getQuestion().getTopicList().get(getTopicPosition(position));
        displayHtmlTextAction.displayText(holder.topicDescriptionTextView, topic.getLabel());
        List<Choice> choiceList = pageContent.getQuestion().getChoiceList();
        // The SeekBar runs from 0 to the last choice index. For example, five choices give a
        // maximum of 4, so progress equals a choice's position in the list.
        int maxValue = choiceList.size() - 1;
        holder.topicValueSeekBar.setMax(maxValue);
        // The stored value for the topic is used directly as the SeekBar progress, so it must be a
        // choice index within 0 to maxValue.
        int answerChoice = pageContent.getAnswer().getChoiceMap().get(topic.getId());
        holder.topicValueTextView.setText(String.valueOf(answerChoice));
        holder.topicValueSeekBar.setProgress(answerChoice);
        // create interval labels
        holder.topicIntervalsLinearLayout.removeAllViews();
        for (Choice choice : choiceList) {
            TextView intervalTextView = new TextView(context);
            // Zero-weight-free sizing: each label gets weight 1, so all choices share the row
            // width equally and line up under the slider's range.
            LinearLayout.LayoutParams textViewLp =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            intervalTextView.setLayoutParams(textViewLp);
            intervalTextView.setTextColor(Color.BLACK);
            intervalTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            displayHtmlTextAction.displayText(intervalTextView, choice.getLabel());
            holder.topicIntervalsLinearLayout.addView(intervalTextView);
        }
        // add event listeners
        holder.compositeDisposable.add(RxSeekBar.changeEvents(holder.topicValueSeekBar)
                .skipInitialValue()
                .filter(event -> event instanceof SeekBarStopChangeEvent)
                .map(event -> event.view().getProgress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(choiceId -> onTopicValueChangeEmitter.onNext(
                        new Pair<>(topic.getId(), choiceId))));
    }

    @Override
    public int getItemCount() {
        // One row per topic plus the base header rows; zero while no page content has been set.
        if (pageContent != null) {
            return headerRowCount + pageContent.getQuestion().getTopicList().size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= headerRowCount) {
            return VIEW_TYPE_SLIDER_TOPIC;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * For example, with headerRowCount 1, adapter position 3 maps to topic index 2.
     */
    private int getTopicPosition(int adapterPosition) {
        return adapterPosition - headerRowCount;
    }

    public static class SliderTopicViewHolder extends RecyclerView.ViewHolder {

        public final TextView topicDescriptionTextView;
        public final TextView topicValueTextView;
        public final SeekBar topicValueSeekBar;
        public final LinearLayout topicIntervalsLinearLayout;
        /**
         * Holds the SeekBar subscription for the topic currently bound, cleared on each rebind.
         */
        public final CompositeDisposable compositeDisposable;

        public SliderTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            this.topicDescriptionTextView = itemView.findViewById(R.id.topic_description_text_view);
            this.topicValueTextView = itemView.findViewById(R.id.topic_value_text_view);
            this.topicValueSeekBar = itemView.findViewById(R.id.topic_value_seek_bar);
            this.topicIntervalsLinearLayout = itemView.findViewById(R.id.topic_intervals_linear_layout);
            this.compositeDisposable = new CompositeDisposable();
        }
    }
}
