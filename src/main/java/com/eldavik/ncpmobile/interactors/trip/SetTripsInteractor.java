/*
 * Replaces the whole stored trip list in one database transaction: every existing trip row is
 * deleted, and then the given list is inserted.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.database.entities.TripEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class SetTripsInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

    @Inject
    public SetTripsInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider, Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
        this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
    }

    public void set(List<TripEntity> tripList) {
        // If deleting or inserting throws, setTransactionSuccessful is skipped, and endTransaction
        // in the finally block rolls both steps back. The old trips then remain instead of an
        // empty table.
        this.ncpMobileDatabaseProvider.get().beginTransaction();
        try {
            this.ncpMobileDaoProvider.get().deleteAllTrips();
            this.ncpMobileDaoProvider.get().addTripList(tripList);
            this.ncpMobileDatabaseProvider.get().setTransactionSuccessful();
        } finally {
            this.ncpMobileDatabaseProvider.get().endTransaction();
        }
    }
}
