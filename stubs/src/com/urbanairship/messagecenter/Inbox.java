// Stand-in for the Urban Airship SDK: the Message Center inbox, kept in memory. A run adds
// messages with addMessage(...) as the service would deliver them; listeners and fetch callbacks
// are called on the main thread.
package com.urbanairship.messagecenter;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Inbox {

    public interface FetchMessagesCallback {
        void onFinished(boolean success);
    }

    private final Map<String, Message> messages = new LinkedHashMap<>();
    private final List<InboxListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addListener(InboxListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InboxListener listener) {
        listeners.remove(listener);
    }

    public void fetchMessages() {
        fetchMessages(null);
    }

    /** Refreshes the inbox from the (in-memory) service and reports back on the main thread. */
    public void fetchMessages(FetchMessagesCallback callback) {
        mainHandler.post(() -> {
            notifyListeners();
            if (callback != null) {
                callback.onFinished(true);
            }
        });
    }

    /** Newest first. */
    public synchronized List<Message> getMessages() {
        List<Message> list = new ArrayList<>(messages.values());
        Collections.sort(list, (a, b) -> b.getSentDate().compareTo(a.getSentDate()));
        return list;
    }

    public synchronized Message getMessage(String messageId) {
        return messages.get(messageId);
    }

    public synchronized int getCount() {
        return messages.size();
    }

    public synchronized int getUnreadCount() {
        int count = 0;
        for (Message message : messages.values()) {
            if (!message.isRead()) {
                count++;
            }
        }
        return count;
    }

    /** The service delivers a message into the inbox (replacing one with the same id). */
    public void addMessage(Message message) {
        synchronized (this) {
            message.setInbox(this);
            messages.put(message.getMessageId(), message);
        }
        notifyInboxUpdated();
    }

    public void deleteMessage(String messageId) {
        synchronized (this) {
            messages.remove(messageId);
        }
        notifyInboxUpdated();
    }

    void notifyInboxUpdated() {
        mainHandler.post(this::notifyListeners);
    }

    private void notifyListeners() {
        for (InboxListener listener : listeners) {
            listener.onInboxUpdated();
        }
    }
}
