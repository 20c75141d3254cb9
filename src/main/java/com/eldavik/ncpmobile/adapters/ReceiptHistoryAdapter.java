/*
 * Lists the user's receipts and adds a trailing progress row when the loaded history is partial.
 * There are two view types: receipt rows and the progress row. A position equal to the receipt
 * count is the progress row. Receipt rows show the retailer, total, date and a coloured status.
 * Taps on a row are published as an Observable of its ReceiptData. One holder CompositeDisposable
 * per receipt row is cleared before each bind, so a recycled row does not report its previous
 * receipt.
 */
package com.eldavik.ncpmobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.ReceiptData;
import com.eldavik.ncpmobile.models.presentation.ReceiptHistory;
import com.eldavik.ncpmobile.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.apache.commons.lang3.StringUtils;

public class ReceiptHistoryAdapter extends RecyclerView.Adapter {

    /**
     * The view type ids are shared by onCreateViewHolder, onBindViewHolder and getItemViewType.
     */
    private static final int VIEW_TYPE_RECEIPT_DATA = 0;
    private static final int VIEW_TYPE_PROGRESS = 1;

    private final RxEventEmitter<ReceiptData> onReceiptDataClickEmitter;

    private ReceiptHistory receiptHistory;

    public ReceiptHistoryAdapter() {
        onReceiptDataClickEmitter = new RxEventEmitter<>();
    }

    public Observable<ReceiptData> getOnReceiptDataClick() {
        return onReceiptDataClickEmitter.observe();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than the two constants fails fast with a RuntimeException.
        switch (viewType) {
            case VIEW_TYPE_RECEIPT_DATA:
                viewHolder = new ReceiptDataViewHolder(layoutInflater.inflate(R.layout.list_item_receipt_history_item, parent, false));
                break;
            case VIEW_TYPE_PROGRESS:
                viewHolder = new ProgressViewHolder(layoutInflater.inflate(R.layout.list_item_receipt_history_progress, parent, false));
                break;
            default:
                throw new RuntimeException("Unknown view type: " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_RECEIPT_DATA:
                bindReceiptData((ReceiptDataViewHolder) holder, position);
                break;
            case VIEW_TYPE_PROGRESS:
                // The progress row has no data to bind.
                break;
            default:
                throw new RuntimeException("Unknown view type: " + getItemViewType(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position equal to the list size exists only when isPartial added the extra row. For
        // example, with 3 receipts and a partial history, positions 0 to 2 are receipts and
        // position 3 is progress. receiptHistory is not null-checked here; the call is only
        // reached when getItemCount is above 0, which requires it to be set.
        return position == receiptHistory.getReceiptHistoryContent().getReceiptDataList().size() ?
                VIEW_TYPE_PROGRESS :
                VIEW_TYPE_RECEIPT_DATA;
    }

    @Override
    public int getItemCount() {
        // A null history gives 0 rows, so no binding or view type lookup happens before
        // setReceiptHistory.
        int count = receiptHistory != null ? receiptHistory.getReceiptHistoryContent().getReceiptDataList().size() : 0;
        // a partial history gets an extra progress row at the end
        if (receiptHistory != null && receiptHistory.getReceiptHistoryContent().isPartial()) {
            count++;
        }
        return count;
    }

    private void bindReceiptData(ReceiptDataViewHolder holder, int position) {
        // Drops the click subscription from this holder's previous bind before a new one is added
        // below.
        holder.compositeDisposable.clear();
        Context context = holder.itemView.getContext();
        ReceiptData receiptData = receiptHistory.getReceiptHistoryContent().getReceiptDataList().get(position);
        // Every receipt row gets the same drawable.
        holder.transmitTypeImageView.setBackground(ContextCompat.getDrawable(context, R.drawable.bill_black));
        // A null or empty retailer falls back to the undefined string.
        holder.titleTextView.setText(StringUtils.defaultIfEmpty(receiptData.getRetailer(), context.getString(R.string.undefined)));
        holder.priceTextView.setText(context.getString(R.string.price, receiptData.getTotal()));
        // A date of 0 or less is treated as missing and shows the undefined string instead of a
        // formatted date.
        holder.dateTextView.setText(receiptData.getDate() > 0 ? DateUtils.INSTANCE.getFormattedDate(receiptData.getDate()) : context.getString(R.string.undefined));
        int color;
        String statusText;
        if (receiptData.getStatusDisplayable()) {
            statusText = receiptData.getStatusShortDesc();
            // Black is the fallback when the status colour can't be parsed. The catch swallows any
            // exception from parseColor, including one from a null string.
            color = Color.BLACK;
            try {
                color = Color.parseColor(receiptData.getStatusColor());
            } catch (Exception e) {
                //do nothing
            }
        } else {
            // For non-displayable statuses, every row shows the same fixed colour and the
            // history-wide default status text.
            color = ContextCompat.getColor(context, R.color.blueContactFields);
            statusText = receiptHistory.getDefaultStatus();
        }
        holder.statusTextView.setTextColor(color);
        holder.statusTextView.setText(statusText);
        // RxView.clicks installs the row's click listener. The subscription is added to the
        // holder's disposable so the next bind can clear it.
        holder.compositeDisposable.add(RxView.clicks(holder.itemView)
                .subscribe(v -> onReceiptDataClickEmitter.onNext(receiptData)));
    }

    /**
     * Replacing the history rebinds every visible row, which also adds or removes the progress row
     * as isPartial changes.
     */
    public void setReceiptHistory(ReceiptHistory receiptHistory) {
        this.receiptHistory = receiptHistory;
        notifyDataSetChanged();
    }

    private static class ReceiptDataViewHolder extends RecyclerView.ViewHolder {

        final ImageView transmitTypeImageView;
        final TextView titleTextView;
        final TextView priceTextView;
        final TextView dateTextView;
        final TextView statusTextView;
        final CompositeDisposable compositeDisposable;

        ReceiptDataViewHolder(View itemView) {
            super(itemView);
            transmitTypeImageView = itemView.findViewById(R.id.transmit_type_image_view);
            titleTextView = itemView.findViewById(R.id.title_text_view);
            priceTextView = itemView.findViewById(R.id.price_text_view);
            dateTextView = itemView.findViewById(R.id.date_text_view);
            statusTextView = itemView.findViewById(R.id.status_text_view);
            compositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * Holds no views, because the progress row is never bound to data.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }
}
