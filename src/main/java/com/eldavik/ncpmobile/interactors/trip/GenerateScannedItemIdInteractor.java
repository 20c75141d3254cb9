/*
 * Hands out sequential scanned-item ids stored on the active trip, by reading the trip, bumping
 * its counter and saving the trip.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.models.Trip;

import javax.inject.Inject;

public class GenerateScannedItemIdInteractor {
    private final GetActiveTripInteractor   getActiveTripInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;

    @Inject
    public GenerateScannedItemIdInteractor(GetActiveTripInteractor getActiveTripInteractor,
                                           UpdateActiveTripInteractor updateActiveTripInteractor) {
        this.getActiveTripInteractor = getActiveTripInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
    }

    public int generate() {
        // Blocks until the first trip is read. Guava's Optional.get throws IllegalStateException
        // when no trip is active.
        final Trip currentTrip = getActiveTripInteractor.get().blockingFirst().get();
        int lastScannedItem = currentTrip.getLastScannedItemId();
        currentTrip.setLastScannedItemId(currentTrip.getLastScannedItemId() + 1);
        updateActiveTripInteractor.update(currentTrip);
        // Returns the value read before the increment. A stored 7 returns 7 and saves 8, so the
        // next call returns 8.
        return lastScannedItem;
    }
}
