/*
 * Lists stores by name with a star showing favourite status. It offers two tap streams: one for
 * selecting a store by tapping its row and one for tapping its star. setStoreInfoList copies the
 * stores in and redraws. The adapter never changes favourite status itself, so a new status
 * appears only after the caller passes an updated list.
 */
package com.eldavik.ncpmobile.adapters;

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
import com.eldavik.ncpmobile.models.StoreInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class StoreInfoAdapter extends RecyclerView.Adapter<StoreInfoAdapter.StoreInfoViewHolder> {

    private final List<StoreInfo> storeInfoList = new ArrayList<>();
    /**
     * Emits the store whose row was tapped.
     */
    private final RxEventEmitter<StoreInfo> onSelecStoreSubject = new RxEventEmitter<>();
    /**
     * Emits the store whose star icon was tapped.
     */
    private final RxEventEmitter<StoreInfo> onChangeStoreFavoriteStatusSubject = new RxEventEmitter<>();

    public Observable<StoreInfo> getOnSelectStore() {
        return onSelecStoreSubject.observe();
    }

    public Observable<StoreInfo> getOnChangeStoreFavoriteStatusClick() {
        return onChangeStoreFavoriteStatusSubject.observe();
    }

    @NonNull
    @Override
    public StoreInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_store_info, parent, false);
        return new StoreInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreInfoViewHolder holder, int position) {
        // Disposes both click subscriptions left from the previous binding, so a recycled row
        // cannot report the store it showed before.
        holder.compositeDisposable.clear();
        StoreInfo storeInfo = storeInfoList.get(position);

        // A true favourite flag shows favorite_star and false shows the gray star.
        holder.favoriteStatusImageView.setImageResource(
                storeInfo.getFavorite() ? R.drawable.favorite_star : R.drawable.img_star_gray
        );

        holder.shopNameTextView.setText(storeInfo.getStoreName());
        holder.compositeDisposable.add(RxView.clicks(holder.itemView).subscribe(o -> {
            onSelecStoreSubject.onNext(storeInfo);
        }));
        // The star gets its own subscription, separate from the row's, feeding the
        // favourite-status stream.
        holder.compositeDisposable.add(
                RxView.clicks(holder.favoriteStatusImageView).
                        subscribe(o -> {
                            onChangeStoreFavoriteStatusSubject.onNext(storeInfo);
                        }));
    }

    @Override
    public int getItemCount() {
        return storeInfoList.size();
    }

    public void setStoreInfoList(List<StoreInfo> storeInfoList) {
        // Clearing first replaces the previous stores instead of appending.
        this.storeInfoList.clear();
        this.storeInfoList.addAll(storeInfoList);

        notifyDataSetChanged();
    }

    static class StoreInfoViewHolder extends RecyclerView.ViewHolder {
        final ImageView favoriteStatusImageView;
        final TextView shopNameTextView;
        final CompositeDisposable compositeDisposable;

        StoreInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            favoriteStatusImageView = itemView.findViewById(R.id.favorite_status_image_view);
            shopNameTextView = itemView.findViewById(R.id.shop_name_text_view);
            compositeDisposable = new CompositeDisposable();
        }
    }
}
