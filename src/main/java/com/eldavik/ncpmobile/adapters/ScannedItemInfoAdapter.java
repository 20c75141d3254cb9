/*
 * Shows scanned items in a RecyclerView, each row with a display name or code and a quantity and
 * price line, and reports row taps as an Observable. setItemList swaps in a ScannedItemInfoList
 * and redraws every row. onBindViewHolder reads both the item and list-wide flags from that list.
 * The injected IsNsd02CodeAction decides, together with those flags, whether a barcode is shown by
 * its product name.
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
import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.presentation.ScannedItemInfoList;

import io.reactivex.Observable;

import java.util.Locale;

public class ScannedItemInfoAdapter extends RecyclerView.Adapter<ScannedItemInfoAdapter.ScannedItemInfoViewHolder> {
    /**
     * Consulted per row only when the list uses both NSD02 and the code book and the item is not
     * already from the code book.
     */
    private final IsNsd02CodeAction isNsd02CodeAction;
    private RxEventEmitter<ScannedItemInfo> onItemClickEmitter;
    private ScannedItemInfoList itemList;

    public ScannedItemInfoAdapter(IsNsd02CodeAction isNsd02CodeAction) {
        this.isNsd02CodeAction = isNsd02CodeAction;
        onItemClickEmitter = new RxEventEmitter<>();
    }

    public Observable<ScannedItemInfo> getOnItemClick() {
        return onItemClickEmitter.observe();
    }

    @NonNull
    @Override
    public ScannedItemInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_scanned_item_info, parent, false);
        return new ScannedItemInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScannedItemInfoViewHolder holder, int position) {
        // Only reached when getItemCount is positive, which requires itemList to be non-null.
        ScannedItemInfo item = itemList.getItemList().get(position);

        String nameCode;
        // The product name is shown for code-book items, or when the list uses NSD02 and the code
        // book and the barcode passes isNSDo2Code. Otherwise an item whose GS1 data exists but is
        // invalid shows the no_gtin text, and anything else shows the raw barcode.
        if (item.isFromCodeBook() || (itemList.isUsesNsd02() && itemList.isUsesCodeBook() && isNsd02CodeAction.isNSDo2Code(item.getBarcode()))) {
            nameCode = item.getProductName();
        } else if (item.getGS1Data() != null && !item.getGS1Data().isValid()) {
                nameCode = holder.itemView.getContext().getString(R.string.no_gtin);
        } else {
            nameCode = item.getBarcode();
        }

        holder.nameCodeTextView.setText(nameCode);

        Context context = holder.itemView.getContext();
        final String QUANTITY_PRICE_FORMAT = "$%1$.2f";
        // Formatting first and comparing text treats any price that rounds to two decimals as
        // zero: 0.004 gives "$0.00" and takes the quantity-only branch, while 1.5 gives "$1.50"
        // and shows both values.
        String priceFormatted = String.format(Locale.ENGLISH, QUANTITY_PRICE_FORMAT, item.getPrice());

        if (priceFormatted.equals("$0.00")) {
            String v = context.getString(R.string.quantity_price_format);
            // Keeps only the part of quantity_price_format before " - ", so just the quantity is
            // shown. The resource must contain " - ", otherwise indexOf returns -1 and substring
            // throws.
            String format = v.substring(0, v.indexOf(" - "));
            holder.quantityPriceTextView.setText(String.format(Locale.ENGLISH, format, item.getQuantity()));
        } else {
            holder.quantityPriceTextView.setText(String.format(Locale.ENGLISH, context.getString(R.string.quantity_price_format),
                    item.getQuantity(),
                    item.getPrice()));
        }

        // Each tap emits the item captured at bind time.
        RxView.clicks(holder.itemView).subscribe(o -> {
            onItemClickEmitter.onNext(item);
        });
    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.getItemList().size() : 0;
    }

    public void setItemList(ScannedItemInfoList itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public static class ScannedItemInfoViewHolder extends RecyclerView.ViewHolder {
        final TextView nameCodeTextView;
        final TextView quantityPriceTextView;

        public ScannedItemInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            nameCodeTextView = itemView.findViewById(R.id.name_code_text_view);
            quantityPriceTextView = itemView.findViewById(R.id.quantity_price_text_view);
        }

    }
}
