/*
 * Builds GetTripsInteractor by passing the DAO provider itself, not a resolved DAO, into the
 * constructor. As a result get() resolves nothing here, and the DAO is only obtained later when
 * the interactor's Observable is subscribed.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTripsInteractor_Factory implements Factory<GetTripsInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetTripsInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetTripsInteractor get() {
    // The provider is handed over unresolved, unlike the other factories that call get() on each
    // provider first.
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetTripsInteractor_Factory create(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetTripsInteractor_Factory(ncpMobileDaoProvider);
  }

  public static GetTripsInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetTripsInteractor(ncpMobileDaoProvider);
  }
}
