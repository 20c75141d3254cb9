/*
 * Dagger factory for ClearTripsInteractor that passes the DAO provider itself on, rather than a
 * resolved DAO.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearTripsInteractor_Factory implements Factory<ClearTripsInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public ClearTripsInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public ClearTripsInteractor get() {
    // The provider is not called here; the interactor resolves the DAO later, inside each clear
    // call.
    return newInstance(ncpMobileDaoProvider);
  }

  public static ClearTripsInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new ClearTripsInteractor_Factory(ncpMobileDaoProvider);
  }

  public static ClearTripsInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new ClearTripsInteractor(ncpMobileDaoProvider);
  }
}
