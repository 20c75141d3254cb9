/*
 * Exposes every stored trip entity as an Observable read from the DAO. Observable.defer postpones
 * both the provider lookup and the getAllTrips query until subscription, so each subscriber
 * triggers its own fresh read.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.database.entities.TripEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetTripsInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetTripsInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<List<TripEntity>> get() {
        // Without defer, the DAO would be fetched when get() is called rather than when the stream
        // is subscribed.
        return Observable.defer(() -> {
            return ncpMobileDaoProvider.get()
                    .getAllTrips()
                    .toObservable();
        });
    }

}
