/*
 * Dagger factory for the trip list replacer. Both the DAO provider and the database provider are
 * forwarded unresolved. The interactor calls get on them each time it begins, runs or ends a
 * transaction, so a single save makes several provider calls.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTripsInteractor_Factory implements Factory<SetTripsInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  public SetTripsInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
  }

  @Override
  public SetTripsInteractor get() {
    // No provider is queried here, so building the interactor touches neither the database nor the
    // DAO.
    return newInstance(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  public static SetTripsInteractor_Factory create(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SetTripsInteractor_Factory(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }

  public static SetTripsInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider) {
    return new SetTripsInteractor(ncpMobileDaoProvider, ncpMobileDatabaseProvider);
  }
}
