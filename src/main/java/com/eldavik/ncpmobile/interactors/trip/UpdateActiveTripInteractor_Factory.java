/*
 * Dagger factory for the active trip saver. create stores providers for the DAO, the database and
 * Gson, and get passes all three unresolved to newInstance. The interactor therefore resolves each
 * dependency only when update runs, and it calls the DAO and database providers several times
 * within one save.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateActiveTripInteractor_Factory implements Factory<UpdateActiveTripInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  private final Provider<Gson> gsonProvider;

  public UpdateActiveTripInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider, Provider<Gson> gsonProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdateActiveTripInteractor get() {
    // Building the interactor queries no provider, so database and Gson setup happen later, at the
    // first update.
    return newInstance(ncpMobileDaoProvider, ncpMobileDatabaseProvider, gsonProvider);
  }

  public static UpdateActiveTripInteractor_Factory create(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider, Provider<Gson> gsonProvider) {
    return new UpdateActiveTripInteractor_Factory(ncpMobileDaoProvider, ncpMobileDatabaseProvider, gsonProvider);
  }

  public static UpdateActiveTripInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider, Provider<Gson> gsonProvider) {
    return new UpdateActiveTripInteractor(ncpMobileDaoProvider, ncpMobileDatabaseProvider, gsonProvider);
  }
}
