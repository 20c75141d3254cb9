// Stand-in for the Urban Airship SDK: a named custom analytics event; track() records it in memory.
package com.urbanairship.analytics;

import com.urbanairship.UAirship;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomEvent {
    private static final List<CustomEvent> TRACKED = Collections.synchronizedList(new ArrayList<>());

    private final String eventName;

    private CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    /** Records the event; dropped when Airship is not flying, as analytics are off then. */
    public void track() {
        if (UAirship.isFlying()) {
            TRACKED.add(this);
        }
    }

    /** Events tracked so far, oldest first. */
    public static List<CustomEvent> getTrackedEvents() {
        synchronized (TRACKED) {
            return new ArrayList<>(TRACKED);
        }
    }

    public static class Builder {
        private final String eventName;

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public CustomEvent build() {
            return new CustomEvent(eventName);
        }
    }
}
