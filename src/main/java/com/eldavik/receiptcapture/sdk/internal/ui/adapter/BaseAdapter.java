/*
 * Generic RecyclerView adapter base that keeps a list of models and leaves creating and binding
 * holders to subclasses. There is only one view type: getItemViewType returns ITEM_VIEW_TYPE for
 * every position, so onCreateViewHolder calls onCreateItemVH and throws for any other type. Each
 * list mutator notifies the RecyclerView right after changing items, so the rows on screen stay in
 * step with the list.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<I extends ItemVH, M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int ITEM_VIEW_TYPE = 0;

    protected List<M> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_VIEW_TYPE:
                return onCreateItemVH(parent);

            default:
                throw new IllegalArgumentException("Wrong view type was passed");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ItemVH)) throw new IllegalArgumentException("Wrong instance of view holder passed");

        onBindItemVH((I) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected abstract I onCreateItemVH(ViewGroup parent);

    protected abstract void onBindItemVH(I itemHolder, int position);

    public void addItems(List<M> models) {
        items.addAll(models);

        notifyDataSetChanged();
    }

    public void addItem(M model) {
        items.add(model);

        // The new model sits at the last index, so only that row is reported; with 3 items after
        // the add, the insert is reported at position 2.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Returns the live list itself; changes made through it are not reported to the RecyclerView.
     */
    public List<M> getItems() {
        return items;
    }

    public void clear() {
        items.clear();

        notifyDataSetChanged();
    }

    protected View inflateView(ViewGroup parent, int viewResId) {
        // attachToRoot is false because the parent only supplies layout params and RecyclerView
        // adds the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(viewResId, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW_TYPE;
    }

}
