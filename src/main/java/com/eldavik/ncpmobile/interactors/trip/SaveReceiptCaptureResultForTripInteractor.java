/*
 * Stores the result of a receipt capture on the current trip. It fetches the trip, creating one if
 * none exists, then records either the uploaded receipt's id or the local image path, and hands
 * the trip to the active-trip updater; callers see only completion.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureResult;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SaveReceiptCaptureResultForTripInteractor {

    private final ApplicationSession applicationSession;
    private final GetCurrentTripOrCreateInteractor getCurrentTripOrCreateInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;

    @Inject
    public SaveReceiptCaptureResultForTripInteractor(ApplicationSession applicationSession,
                                                     GetCurrentTripOrCreateInteractor getCurrentTripOrCreateInteractor,
                                                     UpdateActiveTripInteractor updateActiveTripInteractor) {
        super();

        this.applicationSession = applicationSession;
        this.getCurrentTripOrCreateInteractor = getCurrentTripOrCreateInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
    }

    /**
     * Nothing runs until the Completable is subscribed; if fetching the trip fails, the error
     * passes straight through and no update happens.
     */
    public Completable save(ReceiptCaptureResult receiptCaptureResult) {
        return getCurrentTripOrCreateInteractor.get()
                .doOnSuccess(trip -> {
                    // Each call sets only one of the two fields: an uploaded receipt records its
                    // id, otherwise the local image path is set, and the other field keeps
                    // whatever value the trip already had.
                    if (receiptCaptureResult.isReceiptUploaded()) {
                        trip.setReceiptId(receiptCaptureResult.getUploadedReceiptId());
                    } else {
                        trip.setReceiptImagePath(receiptCaptureResult.getReceiptImagePath());
                    }
                    updateActiveTripInteractor.update(trip);
                })
                .ignoreElement();
    }
}
