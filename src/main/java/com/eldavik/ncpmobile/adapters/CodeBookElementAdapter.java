/*
 * Shows code book elements as rows with an optional picture, a name and an indicator for elements
 * that have products, and emits the element whose row is clicked. setItemList copies the given
 * list and redraws all rows. Each holder owns a CompositeDisposable that is cleared on every bind,
 * so a recycled row reports only the element it now shows.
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
import com.eldavik.ncpmobile.models.CodeBookElement;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CodeBookElementAdapter extends RecyclerView.Adapter<CodeBookElementAdapter.CodeBookElementViewHolder> {

	static class CodeBookElementViewHolder extends RecyclerView.ViewHolder{

		final ImageView pictureImageView;
		final TextView nameTextView;
		final ImageView groupIndicatorImageView;
		final CompositeDisposable compositeDisposable;

		CodeBookElementViewHolder(@NonNull View itemView) {
			super(itemView);
			pictureImageView = itemView.findViewById(R.id.picture_image_view);
			nameTextView = itemView.findViewById(R.id.name_text_view);
			groupIndicatorImageView = itemView.findViewById(R.id.group_indicator_image_view);
			compositeDisposable = new CompositeDisposable();
		}

	}

	/**
	 * The adapter's own copy, replaced as a whole by setItemList.
	 */
	private final List<CodeBookElement> itemList = new ArrayList<>();
	private final RxEventEmitter<CodeBookElement> onSelectCodeBookElementEmitter = new RxEventEmitter<>();

	/* Subscribe to this to receive the {@link CodeBookElement} of the RecyclerView item that has been clicked (main thread). */
	@NonNull
	public Observable<CodeBookElement> getOnSelectCodeBookElement(){
		return onSelectCodeBookElementEmitter.observe();
	}

	@NonNull
	@Override
	public CodeBookElementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_code_book_element,parent,false);
		return new CodeBookElementViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull CodeBookElementViewHolder holder, int position) {
		// Drops the click subscription of the element this holder showed before recycling.
		holder.compositeDisposable.clear();
		final CodeBookElement codeBookElement = itemList.get(position);

		final String pictureUrl = codeBookElement.getPictureUrl();
		// isNotBlank is false for null, empty and whitespace-only URLs; INVISIBLE, unlike GONE,
		// keeps the picture's space in the layout.
		holder.pictureImageView.setVisibility(StringUtils.isNotBlank(pictureUrl) ? View.VISIBLE : View.INVISIBLE);
		// No load is started for a blank URL; the image view is hidden instead, even if it still
		// holds a previous row's picture.
		if(StringUtils.isNotBlank(pictureUrl)){
			Glide.with(holder.itemView.getContext()).load(pictureUrl).into(holder.pictureImageView);
		}

		holder.nameTextView.setText(codeBookElement.getName());

		// GONE takes the indicator out of the layout when the element has no products.
		holder.groupIndicatorImageView.setVisibility(codeBookElement.getHasProducts() ? View.VISIBLE : View.GONE);

		// Unlike BrandAdapter, clicks are not throttled, so every tap emits the element, including
		// quick repeats.
		holder.compositeDisposable.add(
			RxView
				.clicks(holder.itemView)
				.subscribe(o -> onSelectCodeBookElementEmitter.onNext(codeBookElement))
		);

	}

	@Override
	public int getItemCount() {
		return itemList.size();
	}

	/**
	 * Copies the given entries, so later changes to the caller's list are not seen until the next
	 * call.
	 */
	public void setItemList(@NonNull final List<CodeBookElement> itemList){
		this.itemList.clear();
		this.itemList.addAll(itemList);
		notifyDataSetChanged();
	}

}
