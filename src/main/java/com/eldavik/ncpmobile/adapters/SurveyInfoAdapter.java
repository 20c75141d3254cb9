/*
 * Lists surveys by name and formatted expiration date, and reports row taps through
 * getOnSurveyClick. The constructor takes a SurveyExpDateFormatter and is marked for injection.
 * setSurveyInfoList replaces the contents and clear empties them, each followed by a full redraw.
 */
package com.eldavik.ncpmobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.SurveyExpDateFormatter;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.SurveyInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SurveyInfoAdapter extends RecyclerView.Adapter<SurveyInfoAdapter.SurveyInfoViewHolder> {

    private final SurveyExpDateFormatter surveyExpDateFormatter;
    private final List<SurveyInfo> surveyInfoList;
    private final RxEventEmitter<SurveyInfo> onSurveyClickEmitter;

    @Inject
    public SurveyInfoAdapter(SurveyExpDateFormatter surveyExpDateFormatter) {
        this.surveyExpDateFormatter = surveyExpDateFormatter;
        surveyInfoList = new ArrayList<>();
        onSurveyClickEmitter = new RxEventEmitter<>();
    }

    public Observable<SurveyInfo> getOnSurveyClick() {
        return onSurveyClickEmitter.observe();
    }

    @NonNull
    @Override
    public SurveyInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_survey_info,
                parent, false);
        return new SurveyInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SurveyInfoViewHolder holder, int position) {
        SurveyInfo surveyInfo = surveyInfoList.get(position);

        holder.nameTextView.setText(surveyInfo.getName());
        // The date comes from getExpirationDateAsDateTime and is turned into text by the injected
        // formatter.
        holder.expirationDateTextView.setText(surveyExpDateFormatter.format(surveyInfo.getExpirationDateAsDateTime()));

        // setOnClickListener replaces any listener from an earlier binding, so a recycled row
        // needs no disposal step and a tap emits only the survey bound now.
        holder.itemView.setOnClickListener((view) -> {
            onSurveyClickEmitter.onNext(surveyInfo);
        });
    }

    @Override
    public int getItemCount() {
        return surveyInfoList.size();
    }

    /**
     * After this, getItemCount returns 0 and no rows are shown.
     */
    public final void clear() {
        surveyInfoList.clear();
        notifyDataSetChanged();
    }

    public final void setSurveyInfoList(List<SurveyInfo> list) {
        // Clearing before addAll makes this a replacement, with the adapter keeping its own copy.
        surveyInfoList.clear();
        surveyInfoList.addAll(list);
        notifyDataSetChanged();
    }

    public static class SurveyInfoViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTextView;
        final TextView expirationDateTextView;

        public SurveyInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.name_text_view);
            expirationDateTextView = itemView.findViewById(R.id.expiration_date_text_view);
        }
    }
}
