/*
 * Clears the current trip state: it deletes the active trip, sets the current trip XML id to null
 * and overwrites the ReceiptCapture store NNI. reset() runs the three steps synchronously in that
 * order and returns nothing.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.receiptcapture.sdk.RCConfiguration;

import javax.inject.Inject;

public class ResetTripInteractor {

    private final ApplicationSession applicationSession;
    private final RCConfiguration rcConfiguration;
    private final SetCurrentTripXmlIdInteractor setCurrentTripXmlIdInteractor;
    private final DeleteActiveTripInteractor deleteActiveTripInteractor;

    @Inject
    public ResetTripInteractor(
            ApplicationSession applicationSession,
            RCConfiguration rcConfiguration,
            SetCurrentTripXmlIdInteractor setCurrentTripXmlIdInteractor,
            DeleteActiveTripInteractor deleteActiveTripInteractor
    ) {
        this.applicationSession = applicationSession;
        this.rcConfiguration = rcConfiguration;
        this.setCurrentTripXmlIdInteractor = setCurrentTripXmlIdInteractor;
        this.deleteActiveTripInteractor = deleteActiveTripInteractor;
    }

    public void reset() {
        // Runs before the id and the store NNI are cleared, so the active trip is gone first.
        deleteActiveTripInteractor.delete();

        // What a null id means is decided inside SetCurrentTripXmlIdInteractor.
        this.setCurrentTripXmlIdInteractor.set(null);
        /* clear the ReceiptCapture store NNI */
        this.rcConfiguration.setStoreNNI("");
    }
}
