/*
 * Shows promotion types as a multi-choice checkbox list. Checking and unchecking are published on
 * two separate Observables of PromotionTypeData. Which boxes start checked comes from the selected
 * set in a PromotionTypeListWithSelection, given through setPromotionTypeListWithSelection. Each
 * holder clears its own CompositeDisposable before it is rebound, so a recycled row reports only
 * the item it currently shows.
 */
package com.eldavik.ncpmobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.PromotionTypeData;
import com.eldavik.ncpmobile.models.presentation.PromotionTypeListWithSelection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class PromotionTypeDataAdapter extends RecyclerView.Adapter<PromotionTypeDataAdapter.PromotionTypeDataViewHolder> {

    private final RxEventEmitter<PromotionTypeData> onPromotionSelectedEmitter;
    private final RxEventEmitter<PromotionTypeData> onPromotionNotSelectedEmitter;

    /**
     * Null until the setter runs, and getItemCount returns 0 until then.
     */
    private  PromotionTypeListWithSelection promotionTypeListWithSelection;

    public PromotionTypeDataAdapter() {
        onPromotionSelectedEmitter = new RxEventEmitter<>();
        onPromotionNotSelectedEmitter = new RxEventEmitter<>();
    }

    public Observable<PromotionTypeData> getOnPromotionSelected() {
        return onPromotionSelectedEmitter.observe();
    }

    public Observable<PromotionTypeData> getOnPromotionNotSelected() {
        return onPromotionNotSelectedEmitter.observe();
    }

    @Override
    public PromotionTypeDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_promotion, parent, false);
        return new PromotionTypeDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PromotionTypeDataViewHolder holder, int position) {
        // This must run before setChecked below. Otherwise the old subscription would turn the
        // programmatic state change into an event for the previous item.
        holder.compositeDisposable.clear();
        PromotionTypeData promotionTypeData = promotionTypeListWithSelection.getPromotionTypeList().get(position);
        holder.promotionCheckBox.setText(promotionTypeData.getDescription());
        // Membership uses PromotionTypeData equality. The adapter never changes the set itself, so
        // a toggle the user makes survives a scroll and rebind only if the set is updated and
        // passed back through the setter.
        holder.promotionCheckBox.setChecked(promotionTypeListWithSelection.getPromotionTypeSelectedSet().contains(promotionTypeData));
        // skipInitialValue ignores the state emitted on subscribe. After that, checking a box
        // emits the item on the selected stream and unchecking emits it on the not-selected
        // stream.
        holder.compositeDisposable.add(RxCompoundButton.checkedChanges(holder.promotionCheckBox)
                .skipInitialValue()
                .subscribe(checked -> {
                    if (checked) {
                        onPromotionSelectedEmitter.onNext(promotionTypeData);
                    } else {
                        onPromotionNotSelectedEmitter.onNext(promotionTypeData);
                    }
                }));
    }

    @Override
    public int getItemCount() {
        return promotionTypeListWithSelection == null ?  0 : promotionTypeListWithSelection.getPromotionTypeList().size();
    }

    public void setPromotionTypeListWithSelection(PromotionTypeListWithSelection promotionTypeListWithSelection) {
        this.promotionTypeListWithSelection = promotionTypeListWithSelection;
        notifyDataSetChanged();
    }

    static class PromotionTypeDataViewHolder extends RecyclerView.ViewHolder {

        final CheckBox promotionCheckBox;
        final CompositeDisposable compositeDisposable;

        PromotionTypeDataViewHolder(View itemView) {
            super(itemView);
            promotionCheckBox = itemView.findViewById(R.id.promotion_check_box);
            compositeDisposable = new CompositeDisposable();
        }
    }
}
