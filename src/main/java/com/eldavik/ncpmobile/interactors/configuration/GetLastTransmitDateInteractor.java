/*
 * Merges the successful and unsuccessful transmit times, each an Observable of milliseconds, into
 * one Observable of the later of the two as a UTC DateTime, or an absent Optional when both are 0.
 * Observable.combineLatest emits nothing until both sources have emitted once, then re-evaluates
 * whenever either one emits.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Returns the last transmit date as either Last successful or Last unsuccessful date
 */
public class GetLastTransmitDateInteractor {

    private final GetLastSuccessfulTransmitDateInMillisInteractor getLastSuccessfulTransmitDateInMillisInteractor;
    private final GetLastUnuccesfulTransmitDateInMillisInteractor getLastUnuccesfulTransmitDateInMillisInteractor;

    @Inject
    public GetLastTransmitDateInteractor(GetLastSuccessfulTransmitDateInMillisInteractor getLastSuccessfulTransmitDateInMillisInteractor,
                                         GetLastUnuccesfulTransmitDateInMillisInteractor getLastUnuccesfulTransmitDateInMillisInteractor) {
        this.getLastSuccessfulTransmitDateInMillisInteractor = getLastSuccessfulTransmitDateInMillisInteractor;
        this.getLastUnuccesfulTransmitDateInMillisInteractor = getLastUnuccesfulTransmitDateInMillisInteractor;
    }

    public Observable<Optional<DateTime>> get() {
        // Example: success 1000 and unsuccessful 5000 yield the DateTime at 5000 ms, and success 0
        // with unsuccessful 5000 also yields 5000, because the result is absent only when both are
        // 0.
        return Observable.combineLatest(
                getLastSuccessfulTransmitDateInMillisInteractor.get(),
                getLastUnuccesfulTransmitDateInMillisInteractor.get(),
                (lastSuccessfulTransmitDateInMillis, lastTransmitDateInMillis) -> {
                    long max;
                    if (lastSuccessfulTransmitDateInMillis == 0 && lastTransmitDateInMillis == 0) {
                        // Both values at their 0 default means neither time was stored, so no date
                        // is reported.
                        return Optional.fromNullable(null);
                    }
                    max = Math.max(lastSuccessfulTransmitDateInMillis, lastTransmitDateInMillis);
                    return Optional.fromNullable(new DateTime(max).toDateTime(DateTimeZone.UTC));
                }
        );
    }
}
