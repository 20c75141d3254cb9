/*
 * Makes the given shopper the main shopper of the active trip, if one exists, removes that shopper
 * from the trip's additional shoppers, and saves the trip through the active-trip updater.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.models.ShopperInfo;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SelectMainShopperForTripInteractor {

    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;

    @Inject
    public SelectMainShopperForTripInteractor(UpdateActiveTripInteractor updateActiveTripInteractor,
                                              GetActiveTripInteractor getActiveTripInteractor) {
        super();

        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
    }

    public Completable select(ShopperInfo mainShopper) {
        // Only the first emission is used, so later changes to the active trip are ignored; an
        // absent trip is dropped by the filter and the Completable finishes without any update.
        return getActiveTripInteractor.get()
                .take(1)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .doOnNext(trip -> {
                    trip.setMainShopper(mainShopper);
                    // Removal relies on the collection's equality check against mainShopper; if
                    // nothing matches, the additional shoppers are left unchanged.
                    trip.getAdditionalShoppers()
                            .remove(mainShopper);
                    updateActiveTripInteractor.update(trip);
                })
                .ignoreElements();
    }
}
