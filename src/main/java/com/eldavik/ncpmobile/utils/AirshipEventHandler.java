/*
 * Tracks named Airship custom events at most once per name within a time window. setEvent records
 * the name in a set and, only if the name is new, queues tracking on a single-thread executor.
 * After tracking, that task queues removal of the name on a second executor, which waits a minute
 * first. The tracking thread then sleeps five seconds, so tracked events are spaced at least five
 * seconds apart. getInstance stores the instance in the system properties, so callers that go
 * through it share one handler.
 */
package com.eldavik.ncpmobile.utils;

import com.urbanairship.analytics.CustomEvent;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AirshipEventHandler {

    private static AirshipEventHandler instance = null;

    private Executor eventExecutor;
    private Executor clearExecutor;

    private HashSet<String> events;

    private AirshipEventHandler() {
        eventExecutor = Executors.newSingleThreadExecutor();
        clearExecutor = Executors.newSingleThreadExecutor();
        events = new HashSet<>();
    }

    public static AirshipEventHandler getInstance() {
        synchronized (ClassLoader.getSystemClassLoader()) {
            AirshipEventHandler systemInstance = (AirshipEventHandler) System.getProperties().get(AirshipEventHandler.class.getName());
            if (systemInstance != null) {
                instance = systemInstance;
            } else {
                instance = new AirshipEventHandler();
                System.getProperties().put(AirshipEventHandler.class.getName(), instance);
            }
        }

        return instance;
    }

    private void clear(String eventName) {
        clearExecutor.execute(() -> {
            try {
                Thread.sleep(1000 * 60);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            events.remove(eventName);
        });
    }

    public void setEvent(String eventName) {
        // add returns false while a name is still pending removal, so repeats within the window
        // are ignored.
        if (events.add(eventName)) {
            eventExecutor.execute(() -> {
                CustomEvent event = new CustomEvent.Builder(eventName).build();
                event.track();
                clear(eventName);
                try {
                    Thread.sleep(1000 * 5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
        }
    }

}
