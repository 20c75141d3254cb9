/*
 * Schedules a one-shot, pausable retry signal for one API tag on the main thread. A main-looper
 * Handler runs a delayed runnable that emits an empty event to onTimerFire subscribers if the
 * timer is still valid. invalidate cancels the runnable and saves the seconds left, and reInit
 * reposts with that remainder.
 */
package com.eldavik.ncpmobile.models;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.eldavik.ncpmobile.ext.RxEventEmitter;

import io.reactivex.Observable;

// keeps track of the retry timer for a single API call, identified by API_TAG
public class APIRetryTimerInfo {
    public long delayInSeconds;
    public int maxRetriesLeft;
    public String API_TAG;
    private long creationTimeInSeconds;
    private final RxEventEmitter<Object> onTimerFireEmitter;
    private Handler handler;
    private boolean isValid = false;
    private Runnable runnable;
    private long timeLeftWhenDestroyed;

    public APIRetryTimerInfo(final String API_TAG, final long delayInSeconds, final int maxRetries) {
        this.API_TAG = API_TAG;
        this.delayInSeconds = delayInSeconds;
        handler = new Handler(Looper.getMainLooper());
        maxRetriesLeft = maxRetries;
        onTimerFireEmitter = new RxEventEmitter<>();
        initializeTimer();
        isValid = true;
    }

    public final Observable<Object> onTimerFire() {
        return onTimerFireEmitter.observe();
    }

    /**
     * Resets the creation time on each post, so getTimeRemaining measures from the latest one.
     */
    private void initializeTimer() {
        creationTimeInSeconds = System.currentTimeMillis() / 1000;
        runnable = () -> {
            if (handler != null && isValid()) {
                onTimerFireEmitter.onNext(RxEventEmitter.EMPTY);
                Log.d("[FallbackInfo]", "Timer fired for " + API_TAG + ". Delay was " + delayInSeconds);
            }
        };
        handler.postDelayed(runnable, delayInSeconds * 1000);
    }

    public long getCreationTimeInSeconds() {
        return creationTimeInSeconds;
    }

    /**
     * Result is in whole seconds and turns negative once the fire time has passed; for example, a
     * delay of 30 read 12 seconds after the post gives 18.
     */
    public long getTimeRemaining() {
        final long now = System.currentTimeMillis() / 1000;
        final long timeFired = creationTimeInSeconds + delayInSeconds;
        return timeFired - now;
    }

    /**
     * Firing never clears isValid, so reInit refuses to restart until this is called.
     */
    public void invalidate() {
        handler.removeCallbacksAndMessages(null);
        isValid = false;

        // saving time left
        timeLeftWhenDestroyed = getTimeRemaining();
    }

    public boolean isValid() {
        return handler != null && isValid;
    }

    public void fireTimer() {
        handler.post(runnable);
    }

    public boolean reInit() {
        if (isValid())
            return false;

        // Example: a 30-second timer invalidated after 10 seconds saved 20, so it is reposted for
        // 20 seconds.
        if (timeLeftWhenDestroyed != 0)
            delayInSeconds = timeLeftWhenDestroyed;

        Log.d("[FallbackInfo]", API_TAG + " was reinit with " + delayInSeconds + " seconds remaining");
        isValid = true;
        initializeTimer();
        return true;
    }
}
