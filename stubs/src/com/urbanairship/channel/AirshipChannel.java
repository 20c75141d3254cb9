// Stand-in for the Urban Airship SDK: this install's channel, with its id and tags kept in memory.
package com.urbanairship.channel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AirshipChannel {
    private final Set<String> tags = new HashSet<>();
    private final List<AirshipChannelListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String id;

    /** Registers the channel (once) and tells the listeners; returns its id. */
    public String create() {
        if (id == null) {
            id = UUID.randomUUID().toString();
            for (AirshipChannelListener listener : listeners) {
                listener.onChannelCreated(id);
            }
        }
        return id;
    }

    /** Null until the channel is created. */
    public String getId() {
        return id;
    }

    public void addChannelListener(AirshipChannelListener listener) {
        listeners.add(listener);
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    public synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new HashSet<>(tags));
    }

    synchronized void applyTagChanges(boolean clear, Set<String> toAdd, Set<String> toRemove) {
        if (clear) {
            tags.clear();
        }
        tags.removeAll(toRemove);
        tags.addAll(toAdd);
    }
}
