/*
 * Shows gift cards as a single-choice list of radio buttons and publishes the card the user picks
 * as an Observable. The list and the current selection both come from one
 * GiftCardListWithSelection object, set through setGiftCardListWithSelection and read again at
 * every bind. Each row holder keeps its own CompositeDisposable, which is cleared before the row
 * is rebound. This way, a recycled row stops reporting the card it showed before.
 */
package com.eldavik.ncpmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.GiftCard;
import com.eldavik.ncpmobile.models.presentation.GiftCardListWithSelection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.GiftCardViewHolder> {

    private final RxEventEmitter<GiftCard> onGiftCardSelectedEmitter;

    /**
     * Stays null until the setter is called, and getItemCount reports 0 while it is null.
     */
    private GiftCardListWithSelection giftCardListWithSelection;

    public GiftCardAdapter() {
        onGiftCardSelectedEmitter = new RxEventEmitter<>();
    }

    public Observable<GiftCard> getOnGiftCardSelected() {
        return onGiftCardSelectedEmitter.observe();
    }

    @Override
    public GiftCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_gift_card, parent, false);
        return new GiftCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GiftCardViewHolder holder, int position) {
        // Clearing has to come before setChecked below. Otherwise the old subscription would see
        // the programmatic check and emit the card this row previously showed.
        holder.compositeDisposable.clear();

        GiftCard giftCard = giftCardListWithSelection.getGiftCardList().get(position);
        Context context = holder.itemView.getContext();
        // Points use US grouping symbols whatever the device locale, so 12500 becomes "12,500".
        // The face value is passed to the format string unchanged.
        holder.choiceRadioButton.setText(
                context.getString(R.string.gift_card_description_format,
                        giftCard.getFaceValue(),
                        new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(giftCard.getPointsValue())));
        GiftCard selectedGiftCard = giftCardListWithSelection.getSelectedGiftCard();
        // Rows match on product id rather than object identity. A null selection leaves every row
        // unchecked.
        holder.choiceRadioButton.setChecked(selectedGiftCard != null && selectedGiftCard.getProductId().equals(giftCard.getProductId()));
        // skipInitialValue drops the state emitted on subscribe, so only later changes count. The
        // filter passes only transitions to checked, so unchecking a button emits nothing.
        holder.compositeDisposable.add(RxCompoundButton.checkedChanges(holder.choiceRadioButton)
                .skipInitialValue()
                .filter(checked -> checked)
                .subscribe(checked -> onGiftCardSelectedEmitter.onNext(giftCard)));
    }

    @Override
    public int getItemCount() {
        return giftCardListWithSelection != null ? giftCardListWithSelection.getGiftCardList().size() : 0;
    }

    /**
     * notifyDataSetChanged rebinds every visible row. Moving the checked mark therefore takes a
     * new object carrying the new selection.
     */
    public void setGiftCardListWithSelection(GiftCardListWithSelection giftCardListWithSelection) {
        this.giftCardListWithSelection = giftCardListWithSelection;
        notifyDataSetChanged();
    }

    static class GiftCardViewHolder extends RecyclerView.ViewHolder {

        final RadioButton choiceRadioButton;
        final CompositeDisposable compositeDisposable;

        GiftCardViewHolder(View itemView) {
            super(itemView);
            choiceRadioButton = itemView.findViewById(R.id.choice_radio_button);
            compositeDisposable = new CompositeDisposable();
        }
    }
}
