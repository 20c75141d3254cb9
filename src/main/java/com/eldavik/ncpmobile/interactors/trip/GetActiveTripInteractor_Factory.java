/*
 * Dagger factory for GetActiveTripInteractor that passes the DAO and Gson providers straight into
 * the interactor's constructor.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveTripInteractor_Factory implements Factory<GetActiveTripInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<Gson> gsonProvider;

  public GetActiveTripInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<Gson> gsonProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetActiveTripInteractor get() {
    // Neither provider is resolved here. The interactor resolves them later, when the trip is
    // loaded.
    return newInstance(ncpMobileDaoProvider, gsonProvider);
  }

  /**
   * Only wraps the two providers in a new factory.
   */
  public static GetActiveTripInteractor_Factory create(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<Gson> gsonProvider) {
    return new GetActiveTripInteractor_Factory(ncpMobileDaoProvider, gsonProvider);
  }

  public static GetActiveTripInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<Gson> gsonProvider) {
    return new GetActiveTripInteractor(ncpMobileDaoProvider, gsonProvider);
  }
}
