// Stand-in for the Urban Airship SDK: lists the inbox messages (unread ones marked), newest first;
// tapping one marks it read and opens its body.
package com.urbanairship.messagecenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageCenterFragment extends Fragment {
    private final List<Message> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private final InboxListener inboxListener = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        TextView empty = new TextView(inflater.getContext());
        empty.setText("No messages");
        listView.setEmptyView(empty);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> open(shown.get(position)));
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        MessageCenter.shared().getInbox().addListener(inboxListener);
        refresh();
    }

    @Override
    public void onStop() {
        MessageCenter.shared().getInbox().removeListener(inboxListener);
        super.onStop();
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        shown.clear();
        shown.addAll(MessageCenter.shared().getInbox().getMessages());
        adapter.clear();
        DateFormat format = DateFormat.getDateInstance();
        for (Message message : shown) {
            adapter.add((message.isRead() ? "" : "\u2022 ") + message.getTitle() + " (" + format.format(message.getSentDate()) + ")");
        }
        adapter.notifyDataSetChanged();
    }

    private void open(Message message) {
        message.markRead();
        try {
            // Hands the body URL to whatever app handles VIEW; the SDK instead shows the body in
            // its own message screen.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.getMessageBodyUrl())));
        } catch (ActivityNotFoundException | NullPointerException e) {
            // Nothing can show the body here; the message still counts as read.
        }
    }
}
