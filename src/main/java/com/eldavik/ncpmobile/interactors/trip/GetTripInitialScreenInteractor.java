/*
 * Chooses the first screen of the trip flow from two configuration values, a receipt-display flag
 * and a receipt group number. Each stream is reduced to its first value, and the two values are
 * zipped into one TripInitialScreen.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.models.trip.TripInitialScreen;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetTripInitialScreenInteractor {
    private final GetMobShwRcptInteractor getMobShwRcptInteractor;
    private final GetReceiptGroupInteractor getReceiptGroupInteractor;

    @Inject
    public GetTripInitialScreenInteractor(GetMobShwRcptInteractor getMobShwRcptInteractor, GetReceiptGroupInteractor getReceiptGroupInteractor) {
        this.getMobShwRcptInteractor = getMobShwRcptInteractor;
        this.getReceiptGroupInteractor = getReceiptGroupInteractor;
    }

    public Single<TripInitialScreen> get() {
        // zip waits for both first values. firstOrError turns a source that completes without
        // emitting into a NoSuchElementException error, so empty configuration fails the Single
        // instead of leaving it pending.
        return Single.zip(
            getMobShwRcptInteractor.get().firstOrError(),
            getReceiptGroupInteractor.get().firstOrError(),
            (mobShwRcpt, receiptGroup) -> {
                TripInitialScreen result;

                // With the flag off, the group is ignored and the result is always
                // SELECT_RETAILER.
                if (mobShwRcpt) {
                    // Example: with the flag true, group 3 gives SELECT_DATA_ENTRY_METHOD and
                    // group 1 gives PRE_SCAN_RECEIPT, while groups 2, 4 and any other value give
                    // SELECT_RETAILER.
                    switch (receiptGroup) {
                        case 1:
                            result = TripInitialScreen.PRE_SCAN_RECEIPT;
                            break;
                        case 2:
                            result = TripInitialScreen.SELECT_RETAILER;
                            break;
                        case 3:
                            result = TripInitialScreen.SELECT_DATA_ENTRY_METHOD;
                            break;
                        case 4:
                        default:
                            result = TripInitialScreen.SELECT_RETAILER;
                            break;
                    }
                } else {
                    result = TripInitialScreen.SELECT_RETAILER;
                }

                return result;
            }
        );
    }
}
