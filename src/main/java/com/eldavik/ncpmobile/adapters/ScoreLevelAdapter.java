/*
 * Lists score levels as rows, each with a ribbon image, a score range and a weekly reward text.
 * setScoreLevelList copies the given levels into the adapter's own list and triggers a full
 * redraw. onBindViewHolder turns each level into an image resource and two formatted strings. Rows
 * are display-only, with no click handling wired.
 */
package com.eldavik.ncpmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.models.presentation.ScoreLevel;

import java.util.ArrayList;
import java.util.List;

public class ScoreLevelAdapter extends RecyclerView.Adapter<ScoreLevelAdapter.ScoreLevelViewHolder> {

    /**
     * Refilled in place, so later changes to the caller's list do not reach the rows.
     */
    private final List<ScoreLevel> scoreLevelList = new ArrayList<>();

    @NonNull
    @Override
    public ScoreLevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_score_level, parent, false);
        return new ScoreLevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreLevelViewHolder holder, int position) {
        ScoreLevel scoreLevel = scoreLevelList.get(position);

        // Any level without a case below keeps this default image.
        int resId = R.drawable.default_image;
        switch (scoreLevel) {
            case RECRUIT:
                resId = R.drawable.img_compliance_ribbon_level_1_recruit;
                break;
            case HOT_SHOT:
                resId = R.drawable.img_compliance_ribbon_level_2_hot_shot;
                break;
            case ALL_STAR:
                resId = R.drawable.img_compliance_ribbon_level_3_all_star;
                break;
            case MVP:
                resId = R.drawable.img_compliance_ribbon_level_4_mvp;
                break;
            case HALL_OF_FAME:
                resId = R.drawable.img_compliance_ribbon_level_5_hall_of_fame;
                break;
        }
        holder.scoreLevelImageView.setImageResource(resId);

        Context context = holder.itemView.getContext();

        // The range string receives the minimum and then the maximum as the first and second
        // arguments of cscore_range_format.
        holder.scoreRangeTextView.setText(
                context.getString(R.string.cscore_range_format, scoreLevel.getScoreMinValue(), scoreLevel.getScoreMaxValue())
        );

        // The reward text formats the level's points per week into reward_level_format.
        holder.rewardTextView.setText(
                context.getString(R.string.reward_level_format, scoreLevel.getPointsPerWeek())
        );
    }

    @Override
    public int getItemCount() {
        return scoreLevelList.size();
    }

    public void setScoreLevelList(List<ScoreLevel> scoreLevelList) {
        // Clearing before addAll replaces the contents rather than appending to them. A null
        // argument makes addAll throw.
        this.scoreLevelList.clear();
        this.scoreLevelList.addAll(scoreLevelList);
        notifyDataSetChanged();
    }

    static class ScoreLevelViewHolder extends RecyclerView.ViewHolder {
        final ImageView scoreLevelImageView;
        final TextView scoreRangeTextView;
        final TextView rewardTextView;

        public ScoreLevelViewHolder(@NonNull View itemView) {
            super(itemView);
            scoreLevelImageView = itemView.findViewById(R.id.score_level_image_view);
            scoreRangeTextView = itemView.findViewById(R.id.score_range_text_view);
            rewardTextView = itemView.findViewById(R.id.reward_text_view);
        }
    }
}
