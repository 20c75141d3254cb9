/*
 * Lists the shoppers of a trip and lets the user mark one as the main shopper and toggle others as
 * additional shoppers. setTripShoppersInfo stores a TripShoppersInfo and redraws. Every bind takes
 * the row's shopper from getAllShopperList and compares it with getMainShopper and
 * getAdditionalShopperList to pick icons and click streams. The adapter only reports taps through
 * three Observables, so changes appear after the caller passes updated trip info.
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

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.GenderValueToLabelInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.models.presentation.TripShoppersInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.joda.time.DateTime;

public class TripShoppersInfoAdapter extends RecyclerView.Adapter<TripShoppersInfoAdapter.TripShopperInfoViewHolder> {
    /**
     * Emits the shopper whose main-shopper icon was tapped.
     */
    private final RxEventEmitter<ShopperInfo> onSelectMainShopperClickEmitter;
    /**
     * Only one of the add or remove emitters is wired to a given row, chosen by whether that
     * shopper is currently additional.
     */
    private final RxEventEmitter<ShopperInfo> onAddAdditionalShopperClickEmitter;
    private final RxEventEmitter<ShopperInfo> onRemoveAdditionalShopperClickEmitter;
    /**
     * Null until set. getItemCount then reports 0, so binding never reads it while it is null.
     */
    private TripShoppersInfo tripShoppersInfo;
    private final GenderValueToLabelInteractor genderValueToLabelInteractor;

    public TripShoppersInfoAdapter() {
        onSelectMainShopperClickEmitter = new RxEventEmitter<>();
        onAddAdditionalShopperClickEmitter = new RxEventEmitter<>();
        onRemoveAdditionalShopperClickEmitter = new RxEventEmitter<>();
        genderValueToLabelInteractor = new GenderValueToLabelInteractor();
    }

    public Observable<ShopperInfo> getOnSelectMainShopperClick() {
        return onSelectMainShopperClickEmitter.observe();
    }

    public Observable<ShopperInfo> getOnAddAdditionalShopperClick() {
        return onAddAdditionalShopperClickEmitter.observe();
    }

    public Observable<ShopperInfo> getOnRemoveAdditionalShopperClick() {
        return onRemoveAdditionalShopperClickEmitter.observe();
    }

    @NonNull
    @Override
    public TripShopperInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_trip_shopper_info, parent, false);
        return new TripShopperInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TripShopperInfoViewHolder holder, int position) {
        // Disposes the previous binding's subscriptions. Otherwise a recycled row would keep the
        // old shopper's handlers, including an add or remove handler chosen for that shopper's
        // state.
        holder.compositeDisposable.clear();
        ShopperInfo shopperInfo = tripShoppersInfo.getAllShopperList().get(position);
        ShopperInfo mainShopper = tripShoppersInfo.getMainShopper();
        // A null main shopper means no row is shown as main. Matching uses equals, so any
        // ShopperInfo equal to the main shopper is shown as main.
        boolean isMainShopper = mainShopper != null && tripShoppersInfo.getMainShopper().equals(shopperInfo);

        holder.mainShopperImageView.setImageResource(isMainShopper ? R.drawable.ic_main_shopper_selected : R.drawable.ic_main_shopper_not_selected);

        holder.nameTextView.setText(shopperInfo.getName());
        // Age is the difference of calendar years only, ignoring month and day.
        int age = DateTime.now().getYear() - shopperInfo.getYearOfBirth();
        Context context = holder.itemView.getContext();
        holder.genderAgeTextView.setText(context.getString(R.string.gender_age_format,
                genderValueToLabelInteractor.get(context, shopperInfo.getGender()),
                age));

        // indexOf also matches by equals, and -1 means the shopper is not in the additional list.
        boolean isAdditionalShopper = tripShoppersInfo.getAdditionalShopperList().indexOf(shopperInfo) != -1;
        holder.additionalShopperImageView.setImageResource(isAdditionalShopper ? R.drawable.ic_additional_shopper_selected : R.drawable.ic_additional_shopper_not_selected);

        // A tap on the main icon emits a select event whatever the icon's current state, including
        // when this shopper is already main.
        holder.compositeDisposable.add(RxView.clicks(holder.mainShopperImageView)
                .subscribe(o -> {
                    onSelectMainShopperClickEmitter.onNext(shopperInfo);
                }));

        // The additional icon acts as a toggle. If the shopper is already in the additional list,
        // a tap goes to getOnRemoveAdditionalShopperClick; otherwise it goes to
        // getOnAddAdditionalShopperClick.
        if (isAdditionalShopper) {
            holder.compositeDisposable.add(RxView.clicks(holder.additionalShopperImageView)
                    .subscribe(o -> {
                        onRemoveAdditionalShopperClickEmitter.onNext(shopperInfo);
                    }));
        } else {

            holder.compositeDisposable.add(RxView.clicks(holder.additionalShopperImageView)
                    .subscribe(o -> {
                        onAddAdditionalShopperClickEmitter.onNext(shopperInfo);
                    }));
        }
    }

    @Override
    public int getItemCount() {
        return tripShoppersInfo != null ? tripShoppersInfo.getAllShopperList().size() : 0;
    }

    public void setTripShoppersInfo(TripShoppersInfo tripShoppersInfo) {
        this.tripShoppersInfo = tripShoppersInfo;
        notifyDataSetChanged();
    }

    static class TripShopperInfoViewHolder extends RecyclerView.ViewHolder {
        final ImageView mainShopperImageView;
        final TextView nameTextView;
        final TextView genderAgeTextView;
        final ImageView additionalShopperImageView;
        final CompositeDisposable compositeDisposable;

        public TripShopperInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            mainShopperImageView = itemView.findViewById(R.id.main_shopper_image_view);
            nameTextView = itemView.findViewById(R.id.name_text_view);
            genderAgeTextView = itemView.findViewById(R.id.gender_age_text_view);
            additionalShopperImageView = itemView.findViewById(R.id.additional_shopper_image_view);
            compositeDisposable = new CompositeDisposable();
        }

    }
}
