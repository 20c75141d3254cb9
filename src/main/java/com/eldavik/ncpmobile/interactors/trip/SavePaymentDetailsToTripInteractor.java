/*
 * Copies the payment details entered on screen onto the active trip and saves it. The Completable
 * takes the first emitted Optional trip. When a trip is present, it sets each payment field,
 * parses the total spent text into a number and passes the trip to UpdateActiveTripInteractor.
 * When no trip is active, nothing is written and the Completable still completes.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.presentation.PaymentDetailsValues;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SavePaymentDetailsToTripInteractor {

    private final GetActiveTripInteractor getActiveTripInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;

    @Inject
    public SavePaymentDetailsToTripInteractor(
            GetActiveTripInteractor getActiveTripInteractor,
            UpdateActiveTripInteractor updateActiveTripInteractor
    ) {
        this.getActiveTripInteractor = getActiveTripInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
    }

    public Completable save(final PaymentDetailsValues paymentDetailsValues) {
        return getActiveTripInteractor.get()
                .take(1)
                .doOnNext(optionalTrip -> {
                    // orNull turns an absent Optional into null, so the no-trip case is skipped
                    // quietly instead of raising an error.
                    final Trip trip = optionalTrip.orNull();
                    if (trip != null) {
                        trip.setUsedFreqShopperCard(paymentDetailsValues.isUsedFreqShopperCard());
                        trip.setFreqShopperCard(paymentDetailsValues.getFreqShopperCard());
                        trip.setUsedDoubleCoupons(paymentDetailsValues.isUsedDoubleCoupons());
                        trip.setProductUse(paymentDetailsValues.getProductUse());
                        trip.setPaymentMethod(paymentDetailsValues.getPaymentMethod());
                        trip.setCardType(paymentDetailsValues.getCardType());
                        final StringWithSelection totalSpentStringWithSelection = paymentDetailsValues.getTotalSpentStringWithSelection();
                        // Starts at 0, so a null holder, null text or text that cannot be parsed
                        // all store a total of zero.
                        double totalSpent = 0;
                        try {
                            // Dollar signs are stripped before parsing. "$12.50" gives 12.5, while
                            // "1,250.00" makes parseDouble throw because of the comma and leaves
                            // the total at 0.
                            if(totalSpentStringWithSelection != null && totalSpentStringWithSelection.getText() != null)
                                totalSpent = Double.parseDouble( totalSpentStringWithSelection.getText().replace("$", ""));
                        }
                        catch (Throwable ignored) {
                        }
                        trip.setTotalSpent(totalSpent);
                        trip.setTotalSpentWarningDismissed(paymentDetailsValues.isTotalSpentWarningDismissed());
                        // The update runs after every field has been set, so the saved trip
                        // includes all the changes.
                        updateActiveTripInteractor.update(trip);
                    }
                })
                .ignoreElements();
    }
}
