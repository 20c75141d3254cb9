/*
 * Lists rewards the user has redeemed, showing each one's card image, brand name and formatted
 * order date. Images are loaded with Glide. Dates are formatted by a RedeemedRewardDateFormatter
 * supplied through the injected constructor. The adapter keeps its own list, which
 * setRedeemedRewardList replaces all at once. Rows publish no click events.
 */
package com.eldavik.ncpmobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.RedeemedRewardDateFormatter;
import com.eldavik.ncpmobile.models.RedeemedReward;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class RedeemedRewardAdapter extends RecyclerView.Adapter<RedeemedRewardAdapter.RedeemedRewardViewHolder> {

    private final RedeemedRewardDateFormatter redeemedRewardDateFormatter;
    private final List<RedeemedReward> redeemedRewardList;

    @Inject
    public RedeemedRewardAdapter(RedeemedRewardDateFormatter redeemedRewardDateFormatter) {
        this.redeemedRewardDateFormatter = redeemedRewardDateFormatter;
        redeemedRewardList = new ArrayList<>();
    }

    @Override
    public RedeemedRewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_redeemed_reward, parent, false);
        return new RedeemedRewardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RedeemedRewardViewHolder holder, int position) {
        RedeemedReward redeemedReward = redeemedRewardList.get(position);
        // A missing order status or image URL becomes an empty string, so Glide is never given a
        // null URL.
        String cardImageUrl = redeemedReward.getOrderStatus() != null ? StringUtils.defaultString(redeemedReward.getOrderStatus().getCardImageUrl()) : "";
        // Glide ties the load to the image view, so a recycled view's earlier request is replaced
        // by this one.
        Glide.with(holder.pictureImageView.getContext())
                .load(cardImageUrl)
                .into(holder.pictureImageView);
        // Shows "N/A" when either the order status or its brand name is null.
        String brandName = redeemedReward.getOrderStatus() != null && redeemedReward.getOrderStatus().getBrandName() != null ? redeemedReward.getOrderStatus().getBrandName() : "N/A";
        holder.nameTextView.setText(brandName);
        // The order time is passed to the formatter as a DateTime; any handling of a missing date
        // is left to the formatter.
        String orderDate = redeemedRewardDateFormatter.format(redeemedReward.getOrderAsDateTime());
        holder.dateTextView.setText(orderDate);
    }

    @Override
    public int getItemCount() {
        return redeemedRewardList.size();
    }

    /**
     * The caller's list is copied, not kept, so later edits to it are not seen until this is
     * called again. The argument must not be null.
     */
    public void setRedeemedRewardList(List<RedeemedReward> redeemedRewardList) {
        this.redeemedRewardList.clear();
        this.redeemedRewardList.addAll(redeemedRewardList);
        notifyDataSetChanged();
    }

    static class RedeemedRewardViewHolder extends RecyclerView.ViewHolder {
        final ImageView pictureImageView;
        final TextView nameTextView;
        final TextView dateTextView;

        RedeemedRewardViewHolder(View itemView) {
            super(itemView);
            pictureImageView = itemView.findViewById(R.id.picture_image_view);
            nameTextView = itemView.findViewById(R.id.name_text_view);
            dateTextView = itemView.findViewById(R.id.date_text_view);
        }
    }
}
