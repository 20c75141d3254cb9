/*
 * Adds a shopper to the active trip's additional shoppers. It pairs the first active-trip value
 * with the first shopper list and, when more than one shopper exists, edits and saves that trip.
 * Both sources are cut to one item with take(1), so zip emits at most a single pair and then
 * completes. A private holder carries each pair into the side effect. ignoreElements turns the
 * stream into a Completable that only signals completion or error.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.models.Trip;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class AddAdditionalShopperForTripInteractor {
    private final GetShoppersInteractor getShoppersInteractor;
    private final UpdateActiveTripInteractor updateActiveTripInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;

    @Inject
    public AddAdditionalShopperForTripInteractor(GetShoppersInteractor getShoppersInteractor,
                                                 UpdateActiveTripInteractor updateActiveTripInteractor,
                                                 GetActiveTripInteractor getActiveTripInteractor) {
        this.getShoppersInteractor = getShoppersInteractor;
        this.updateActiveTripInteractor = updateActiveTripInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
    }

    public Completable add(ShopperInfo shoppersInfo) {
        // The trip and shopper sources are obtained when add is called, but the side effect runs
        // only when the returned Completable is subscribed.
        return Observable.zip(getActiveTripInteractor.get().take(1), getShoppersInteractor.get().take(1),
                CompoundData::new)
                .doOnNext(compoundData -> {
                    // Assumes the Optional holds a trip; Guava's get throws when it is absent, and
                    // that error reaches the Completable's subscriber.
                    Trip trip = compoundData.getTripOptional().get();
                    // With a list of one shopper the trip is left unchanged; with two or more the
                    // shopper is added, so a list of size 2 passes this test.
                    if (compoundData.getAllShopperList().size() > 1) {
                        // The shopper moves from main to additional shoppers
                        if (null != trip.getMainShopper() && trip.getMainShopper().equals(shoppersInfo)) {
                            trip.setMainShopper(null);
                        }
                        trip.getAdditionalShoppers().add(shoppersInfo);
                        // The trip is changed in place and then handed to the update interactor,
                        // so the saved trip has both the cleared main shopper and the new entry.
                        updateActiveTripInteractor.update(trip);
                    }
                })
                .ignoreElements();
    }

    /**
     * Immutable pair of the zipped results, built by zip through the constructor reference.
     */
    private static class CompoundData {
        private final Optional<Trip> tripOptional;
        private final List<ShopperInfo> allShopperList;

        private CompoundData(Optional<Trip> tripOptional, List<ShopperInfo> allShopperList) {
            this.tripOptional = tripOptional;
            this.allShopperList = allShopperList;
        }

        public Optional<Trip> getTripOptional() {
            return tripOptional;
        }

        public List<ShopperInfo> getAllShopperList() {
            return allShopperList;
        }
    }
}
