/*
 * Shows a list of brands, each with an image loaded by Glide and a description, and reports taps
 * as Brand events. setBrandList replaces the list and redraws every row. Each view holder keeps
 * its own click subscription, which is cleared and replaced each time the holder is bound to a new
 * position.
 */
package com.eldavik.ncpmobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.Brand;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

	static class BrandViewHolder extends RecyclerView.ViewHolder{

		final ImageView pictureImageView;
		final TextView descriptionTextView;
		/**
		 * Holds the click subscription for the brand currently bound to this holder.
		 */
		final CompositeDisposable compositeDisposable;

		BrandViewHolder(@NonNull View itemView) {
			super(itemView);
			pictureImageView = itemView.findViewById(R.id.picture_image_view);
			descriptionTextView = itemView.findViewById(R.id.description_text_view);
			compositeDisposable = new CompositeDisposable();
		}

	}

	/**
	 * The adapter's own copy, filled only by setBrandList.
	 */
	private final List<Brand> brandList = new ArrayList<>();
	private final RxEventEmitter<Brand> onBrandClickEmitter = new RxEventEmitter<>();

	/* Subscribe to this to receive an event every time an item is clicked (main thread). */
	@NonNull
	public Observable<Brand> getOnBrandClick(){
		return onBrandClickEmitter.observe();
	}

	@NonNull
	@Override
	public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_brand,parent,false);
		return new BrandViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
		// Clearing first stops a recycled holder from still reporting the brand it showed before.
		holder.compositeDisposable.clear();
		final Brand brand = brandList.get(position);
		Glide
			.with(holder.pictureImageView.getContext())
			.load(brand.getImageUrl())
			.into(holder.pictureImageView);
		holder.descriptionTextView.setText(brand.getDescription());
		// throttleFirst lets the first click through and drops further clicks for 300 ms; clicks
		// at 0, 100 and 350 ms give events at 0 and 350 ms.
		holder.compositeDisposable.add(
			RxView
				.clicks(holder.itemView)
				.throttleFirst(300, TimeUnit.MILLISECONDS)
				.subscribe(o -> onBrandClickEmitter.onNext(brand))
		);
	}

	@Override
	public int getItemCount() {
		return brandList.size();
	}

	/**
	 * Copies the entries, so later changes to the caller's list do not reach the adapter until it
	 * calls this method again.
	 */
	public void setBrandList(@NonNull final List<Brand> brandList){
		this.brandList.clear();
		this.brandList.addAll(brandList);
		notifyDataSetChanged();
	}

}
