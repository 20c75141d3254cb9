/*
 * Removes a shopper from the active trip's additional shoppers and saves the changed trip. The
 * returned Completable does nothing until subscribed. It then takes the current trip, changes its
 * shopper list and hands the trip to UpdateActiveTripInteractor.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.models.ShopperInfo;

import io.reactivex.Completable;

import javax.inject.Inject;

public class RemoveAdditionalShopperFromTripInteractor {

    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;

    @Inject
    public RemoveAdditionalShopperFromTripInteractor(
            UpdateActiveTripInteractor updateActiveTripInteractor,
            GetActiveTripInteractor getActiveTripInteractor
    ) {
        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
    }

    public Completable remove(ShopperInfo shopperInfo) {
        return getActiveTripInteractor.get()
                .take(1)
                .map(Optional::get)
                .doOnNext(trip -> {
                    // The list is changed before update is called, so the saved trip no longer
                    // contains the shopper.
                    trip.getAdditionalShoppers().remove(shopperInfo);
                    updateActiveTripInteractor.update(trip);
                })
                .ignoreElements();
    }

}
