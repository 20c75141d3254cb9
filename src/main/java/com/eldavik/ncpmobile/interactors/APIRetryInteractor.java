/*
 * Tracks exponential-backoff retry timers per API tag, plus a stored count of failed retries per
 * tag. The counts live in a static APISavedRetryInfo, read once from SharedPreferences as JSON and
 * written back after each change; running timers live in a static table keyed by tag, so every
 * instance shares both. createFallback derives a timer's delay from the stored count and adds one
 * to that count each time the timer fires, while canFireAPICall holds calls back for a fixed
 * cooldown after a timer is made. reInitialize cancels all timers and clears both statics, and the
 * next constructed instance reloads the counts.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.models.APIRetryTimerInfo;
import com.eldavik.ncpmobile.models.APISavedRetryInfo;

import io.reactivex.Observable;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.inject.Inject;
import javax.inject.Named;

public class APIRetryInteractor {
    private final SharedPreferences sharedPreferences;

    /**
     * Static, so one record is shared by every instance; it is null until the first constructor
     * runs and again after reInitialize.
     */
    private static APISavedRetryInfo apiSavedRetryInfo;

    /**
     * Seconds after a timer's creation during which canFireAPICall reports false.
     */
    private final static long hardTimerCooldownInSeconds = 10;
    /**
     * Base of the backoff: attempt n gives a delay of 2^n, so 3 failed attempts give a delay of 8.
     */
    private final static long powerBase = 2;

    // apiTimers <API_TAG, RetryTimerInfo>
    private static Dictionary<String, APIRetryTimerInfo> apiTimers = new Hashtable<>();

    @Inject
    public APIRetryInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;

        load();
    }

    private void load() {
        // Only the first constructor after start-up or after reInitialize reads storage; later
        // instances reuse the shared static record.
        if (this.apiSavedRetryInfo == null) {
            this.apiSavedRetryInfo = new Gson().fromJson(this.sharedPreferences.getString("api_retry_counter", ""), APISavedRetryInfo.class);

            // When nothing usable is stored, Gson returns null and an empty record is used
            // instead, so later reads never see null here.
            if (this.apiSavedRetryInfo == null) {
                this.apiSavedRetryInfo = new APISavedRetryInfo();
            }
        }
    }

    private void save() {
        // The JSON is built right away on the calling thread; with no scheduler the Observable
        // runs synchronously, and apply() writes to disk in the background.
        Observable.just(new Gson().toJson(this.apiSavedRetryInfo, APISavedRetryInfo.class))
                .doOnNext(json -> {
                    this.sharedPreferences
                            .edit()
                            .putString("api_retry_counter", json)
                            .apply();
                })
                .subscribe();
    }

    /**
     * Returns a new timer for the tag and stores it in the table, replacing any earlier one. If a
     * timer for the tag still has time left, it is invalidated and the value read from
     * getTimeRemaining is used as the new delay, so calling again does not restart the backoff
     * from the count. Otherwise the delay is 2^failedRetryAttempts.
     */
    public APIRetryTimerInfo create(String apiTag, int failedRetryAttempts, int retryLimit) {

        APIRetryTimerInfo timerInfo = getTimerInfo(apiTag);

        long delay;
        if (timerInfo == null || timerInfo.getTimeRemaining() <= 0) {
            // No running timer: derive the delay from the failed retry count
            delay = getDelayFromRetryCount(failedRetryAttempts);

            Log.d("[FallbackInfo]", "Timer created for " + apiTag + " delay has " + delay);
        } else {
            // Get the correct currently existing APIRetryTimerInfo

            timerInfo.invalidate(); // Cancel the timer

            // In order to persist the timer's assigned delay we will grab it
            delay = timerInfo.getTimeRemaining();

            Log.d("[FallbackInfo]", "Timer RECYCLED for " + timerInfo.API_TAG + " delay has " + delay);
        }

        // Create a new timer with the desired configuration and return the value to be yielded
        timerInfo = new APIRetryTimerInfo(apiTag, delay, retryLimit);
        apiTimers.put(apiTag, timerInfo);
        return timerInfo;
    }

    private long getDelayFromRetryCount(long attempt) {
        // Math.pow gives a double, which is then cast to long; for example attempt 10 gives 1024,
        // and for very large attempts the double-to-long cast caps at Long.MAX_VALUE.
        return (long) Math.pow(powerBase, attempt) < 0 ? Long.MAX_VALUE : (long) Math.pow(powerBase, attempt); // No overflow
    }

    private APIRetryTimerInfo getTimerInfo(String apiTag) {
        return apiTimers.get(apiTag);
    }

    /**
     * Returns 0 without counting when no record is loaded or the tag is null; otherwise it saves
     * the new count before returning it.
     */
    private long incrementFailedRetryCount(String apiTag) {
        if (apiSavedRetryInfo == null || apiTag == null) return 0;

        long count = apiSavedRetryInfo.increment(apiTag);
        save();
        return count;
    }

    private int getFailedRetryAmount(String apiTag) {
        if (apiSavedRetryInfo == null || apiTag == null) return 0;

        return apiSavedRetryInfo.get(apiTag);
    }

    /**
     * A null tag gives null. The delay comes from the stored failure count, and every time the
     * returned timer fires that count goes up by one and is saved. So a fallback created after
     * this one has run out waits twice as long, e.g. count 2 gives delay 4, then 8.
     */
    public APIRetryTimerInfo createFallback(String apiTag, int retryLimit) {
        if (apiTag == null) return null;

        APIRetryTimerInfo info = create(apiTag, getFailedRetryAmount(apiTag), retryLimit);
        info.onTimerFire().doOnNext(o -> {
            incrementFailedRetryCount(apiTag);
        }).subscribe();

        return info;
    }

    public void resetFailedRetryCount(String apiTag) {
        // reset runs at once on the calling thread, and save follows when its result is emitted.
        Observable.just(apiSavedRetryInfo.reset(apiTag))
                .doOnNext(i -> {
                    save();
                })
                .subscribe();
    }

    /**
     * Invalidates the timer but leaves it in the table, so canFireAPICall and reInitAllTimers
     * still find it; returns whether a timer existed.
     */
    public boolean cancelExistingRetryTimer(String apiTag) {
        APIRetryTimerInfo timer = getTimerInfo(apiTag);
        if (timer != null) {
            timer.invalidate();

            Log.d("[FallbackInfo]", "Canceled " + apiTag + " timer");
            return true;
        }

        return false;
    }

    /**
     * Returns false only while a valid timer for the tag is still within its hard cooldown,
     * otherwise the API call may be fired.
     */
    public boolean canFireAPICall(String apiTag) {
        APIRetryTimerInfo timer = getTimerInfo(apiTag);

        if (timer != null && timer.isValid()) {
            // End of the cooldown in epoch milliseconds: creation time in seconds plus 10, times
            // 1000. A timer created at 1,000 s blocks calls until 1,010,000 ms.
            long creationTimeMS = (timer.getCreationTimeInSeconds() + hardTimerCooldownInSeconds) * 1000;

            if (System.currentTimeMillis() < creationTimeMS)
                return false;
        }

        return true;
    }

    public long getRetryTimeForMessages() {
        // At least 600; the survey backoff only goes above it once that tag's failure count
        // reaches 10, because 2^9 = 512 and 2^10 = 1024.
        return Math.max(600, getDelayFromRetryCount(getFailedRetryAmount("FETCH_SURVEYS")));
    }

    public void destroyAllTimers() {
        // Each timer is invalidated but stays in the table, so the keys being enumerated do not
        // change during the loop.
        Enumeration<String> keys = apiTimers.keys();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement();
            Log.d("[FallbackInfo]", "Destroyed timer for " + key);
            cancelExistingRetryTimer(key);
        }
    }

    public void reInitAllTimers() {
        Enumeration<String> keys = apiTimers.keys();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement();
            APIRetryTimerInfo timer = apiTimers.get(key);
            if (timer != null) {
                // Every stored timer is re-initialised, including ones earlier invalidated by
                // destroyAllTimers or cancelExistingRetryTimer.
                timer.reInit();
            }
        }
    }

    public void reInitialize() {
        destroyAllTimers();
        // Timers are cancelled before the table is replaced; otherwise they would keep running
        // with no reference left to stop them.
        apiTimers = new Hashtable<>();
        apiSavedRetryInfo = null;
    }
}
