/*
 * Removes every active trip record through the DAO's deleteAllActiveTrips call.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import javax.inject.Inject;
import javax.inject.Provider;

public class DeleteActiveTripInteractor {
    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public DeleteActiveTripInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public void delete() {
        // The DAO is taken from the provider at each delete call, not at construction.
        ncpMobileDaoProvider.get().deleteAllActiveTrips();
    }
}
