/*
 * Removes one scanned item from the active trip and saves the trip back. delete() reads the trip
 * through GetActiveTripInteractor, edits its scanned-item list in place, then hands the whole trip
 * to UpdateActiveTripInteractor. Nothing runs until the returned Completable is subscribed.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import io.reactivex.Completable;

import javax.inject.Inject;

public class DeleteItemFromCurrentTripInteractor {
    private final ApplicationSession applicationSession;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;

    @Inject
    public DeleteItemFromCurrentTripInteractor(final ApplicationSession applicationSession, final UpdateActiveTripInteractor updateActiveTripInteractor, final GetActiveTripInteractor getActiveTripInteractor) {
        this.applicationSession = applicationSession;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
    }

    public Completable delete(final ScannedItemInfo scannedItem) {
        // fromAction defers the read, edit and save to subscription time, and any exception
        // becomes the Completable's error.
        return Completable.fromAction(() -> {
            // Optional::get throws when there is no active trip, which fails the Completable.
            // blockingFirst blocks the subscribing thread until the first trip is read.
            final Trip currentTrip = getActiveTripInteractor.get()
                                                            .map(Optional::get)
                                                            .blockingFirst();
            // indexOf matches by equals, and only the first matching entry is removed.
            final int scannedItemIndex = currentTrip.getScannedItems().indexOf(scannedItem);
            if (scannedItemIndex != -1) {
                currentTrip.getScannedItems().remove(scannedItemIndex);
            }
            // The trip is saved even when the item was not found, so a missing item still
            // completes normally.
            updateActiveTripInteractor.update(currentTrip);
        });
    }
}
