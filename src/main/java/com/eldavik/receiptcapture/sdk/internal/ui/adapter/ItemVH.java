/*
 * Base view holder that, when it is given a listener, passes taps on the row view to that listener
 * with the holder's current adapter position.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemVH extends RecyclerView.ViewHolder {

    public ItemVH(View view, ItemVH.OnItemVHClickListener clickListener) {
        super(view);

        // With no listener the view gets no click handler at all.
        if (clickListener == null) return;

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time and may be RecyclerView.NO_POSITION (-1) if the
                // item has left the adapter.
                clickListener.onItemVHClick(getAdapterPosition());
            }
        });
    }

    public interface OnItemVHClickListener {
        void onItemVHClick(int position);
    }

}
