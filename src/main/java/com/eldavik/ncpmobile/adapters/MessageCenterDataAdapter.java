/*
 * Renders message center entries, each showing a title, HTML-formatted content, a formatted date
 * and an unread dot. Taps are republished as an Observable of the tapped MessageWrapper. The
 * adapter keeps its own list, and setItemList replaces its contents all at once. Dates are turned
 * into text by the MessageDateFormatter that is passed in through the injected constructor.
 */
package com.eldavik.ncpmobile.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.MessageDateFormatter;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.presentation.MessageWrapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class MessageCenterDataAdapter extends RecyclerView.Adapter<MessageCenterDataAdapter.MessageCenterDataViewHolder> {

    private final MessageDateFormatter messageDateFormatter;
    /**
     * Final and never reassigned; only its contents change, through setItemList.
     */
    private final List<MessageWrapper> itemList;
    private final RxEventEmitter<MessageWrapper> onMessageClickEmitter;

    @Inject
    public MessageCenterDataAdapter(MessageDateFormatter messageDateFormatter) {
        this.messageDateFormatter = messageDateFormatter;
        itemList = new ArrayList<>();
        onMessageClickEmitter = new RxEventEmitter<>();
    }

    public Observable<MessageWrapper> getOnMessageClick() {
        return onMessageClickEmitter.observe();
    }

    @Override
    public MessageCenterDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.list_item_message, parent, false);
        return new MessageCenterDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageCenterDataViewHolder holder, int position) {
        MessageWrapper messageWrapper = itemList.get(position);
        //based on if it is not read - show the little dot on the left
        //based on if it is read - hide the little dot
        holder.readImageView.setVisibility(messageWrapper.isRead() ? View.INVISIBLE : View.VISIBLE);
        holder.titleTextView.setText(messageWrapper.getTitle());
        // defaultString turns null content into an empty string before Html.fromHtml, so missing
        // content shows as blank text and markup is rendered as styled text.
        holder.contentTextView.setText(Html.fromHtml(StringUtils.defaultString(messageWrapper.getMessageContent())));
        DateTime messageDate = messageWrapper.getMessageDateAsDateTime();
        // The date is formatted even when the next line hides it. GONE also removes the space the
        // date would take up, unlike the INVISIBLE dot above.
        holder.dateTextView.setText(messageDateFormatter.format(messageDate));
        holder.dateTextView.setVisibility(messageWrapper.isDateVisible() ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind. The lambda captures the wrapper for this
        // position, so a recycled row reports the message it currently shows.
        holder.itemView.setOnClickListener(v -> onMessageClickEmitter.onNext(messageWrapper));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until this is called again. The argument must not be null.
     */
    public void setItemList(List<MessageWrapper> itemList) {
        this.itemList.clear();
        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }

    static class MessageCenterDataViewHolder extends RecyclerView.ViewHolder {

        final ImageView readImageView;
        final TextView titleTextView;
        final TextView contentTextView;
        final TextView dateTextView;

        public MessageCenterDataViewHolder(View itemView) {
            super(itemView);
            readImageView = itemView.findViewById(R.id.read_image_view);
            titleTextView = itemView.findViewById(R.id.title_text_view);
            contentTextView = itemView.findViewById(R.id.content_text_view);
            dateTextView = itemView.findViewById(R.id.date_text_view);
        }
    }
}
