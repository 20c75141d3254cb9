/*
 * Lists shoppers with their name and a gender and age line, and emits the tapped shopper through
 * getOnEditShopper. setShopperInfoList copies the given shoppers into the adapter's list and
 * redraws. Each bind converts the stored gender value to a label through
 * GenderValueToLabelInteractor and derives age from the birth year. Each view holder keeps its own
 * CompositeDisposable for its click subscription.
 */
package com.eldavik.ncpmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.GenderValueToLabelInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ShopperInfoAdapter extends RecyclerView.Adapter<ShopperInfoAdapter.ShopperInfoViewHolder> {

    private final List<ShopperInfo> shopperInfoList = new ArrayList<>();
    private final RxEventEmitter<ShopperInfo> onEditShopperEmitter = new RxEventEmitter<>();
    private final GenderValueToLabelInteractor genderValueToLabelInteractor = new GenderValueToLabelInteractor();

    public Observable<ShopperInfo> getOnEditShopper() {
        return onEditShopperEmitter.observe();
    }

    @NonNull
    @Override
    public ShopperInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_shopper_info, parent, false);
        return new ShopperInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopperInfoViewHolder holder, int position) {
        // A recycled holder still carries the click subscription of the shopper it showed before.
        // Clearing it first means a tap emits only the shopper bound now.
        holder.compositeDisposable.clear();
        ShopperInfo shopperInfo = shopperInfoList.get(position);
        holder.nameTextView.setText(shopperInfo.getName());
        // Age is the difference of calendar years only, so birth year Y and current year Y+30 give
        // 30 whatever the month or day.
        int age = DateTime.now().getYear() - shopperInfo.getYearOfBirth();
        Context context = holder.itemView.getContext();
        holder.genderAgeTextView.setText(context.getString(R.string.gender_age_format,
                genderValueToLabelInteractor.get(context, shopperInfo.getGender()),
                age));

        // The subscription is stored in the holder so the next bind of this holder can dispose it.
        holder.compositeDisposable.add(
                RxView.clicks(holder.itemView).
                subscribe(o -> {
                    onEditShopperEmitter.onNext(shopperInfo);
                }));

    }

    @Override
    public int getItemCount() {
        return shopperInfoList.size();
    }

    public void setShopperInfoList(List<ShopperInfo> shopperInfoList) {
        // Replaces rather than appends, keeping a separate copy owned by the adapter.
        this.shopperInfoList.clear();
        this.shopperInfoList.addAll(shopperInfoList);

        notifyDataSetChanged();
    }

    static class ShopperInfoViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTextView;
        final TextView genderAgeTextView;
        /**
         * Holds this row's click subscription between binds.
         */
        final CompositeDisposable compositeDisposable;

        public ShopperInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.name_text_view);
            genderAgeTextView = itemView.findViewById(R.id.gender_age_text_view);
            compositeDisposable = new CompositeDisposable();
        }
    }
}
