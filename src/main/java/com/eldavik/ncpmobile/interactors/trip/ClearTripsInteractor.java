/*
 * Clears all stored trips through the DAO's clearTrips call.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import javax.inject.Inject;
import javax.inject.Provider;

public class ClearTripsInteractor {
    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public ClearTripsInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public void clear() {
        // The DAO is taken from the provider on each call rather than at construction, so it is
        // resolved only when clearing.
        ncpMobileDaoProvider.get().clearTrips();
    }
}
