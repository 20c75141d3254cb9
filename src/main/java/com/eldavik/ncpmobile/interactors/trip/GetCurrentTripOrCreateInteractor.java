/*
 * Resolves the trip the app should work on. It reads the active trip once and, if none exists,
 * builds a default trip. When exactly one shopper is known, that shopper becomes the new trip's
 * main shopper. The new trip is then handed to the active-trip updater before it is returned.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetCurrentTripOrCreateInteractor {

    @Inject public GetCurrentTripOrCreateInteractor(
            ApplicationSession applicationSession,
            GetShoppersInteractor getShoppersInteractor,
            UpdateActiveTripInteractor updateActiveTripInteractor,
            GetActiveTripInteractor getActiveTripInteractor) {

        this.applicationSession = applicationSession;
        this.getShoppersInteractor = getShoppersInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
    }

    /**
     * The method takes only the first value of each source. If either source completes without
     * emitting, firstOrError fails that side, and zip then fails the whole Single.
     */
    public Single<Trip> get() {
        return Single.zip(getActiveTripInteractor.get().firstOrError(), getShoppersInteractor.get().firstOrError(), (tripOptional, shoppers) -> {
            Trip trip = tripOptional.orNull();

            if (trip == null) {
                trip = Trip.Companion.createDefault();

                // A single known shopper becomes the main shopper of the new trip
                if (shoppers.size() == 1) {
                    trip.setMainShopper(shoppers.get(0));
                }

                // Only a newly built trip is passed to update; an existing active trip is returned
                // unchanged.
                updateActiveTripInteractor.update(trip);
            }

            return trip;
        });
    }

    private final ApplicationSession applicationSession;
    private final GetShoppersInteractor getShoppersInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;
}
