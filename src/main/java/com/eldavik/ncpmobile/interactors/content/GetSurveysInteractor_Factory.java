/*
 * Dagger factory for GetSurveysInteractor. The create method wraps the DAO provider, and each get
 * hands that provider to newInstance for a new interactor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSurveysInteractor_Factory implements Factory<GetSurveysInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetSurveysInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetSurveysInteractor get() {
    // The provider is not resolved here. The interactor defers the DAO lookup until its stream is
    // subscribed.
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetSurveysInteractor_Factory create(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetSurveysInteractor_Factory(ncpMobileDaoProvider);
  }

  public static GetSurveysInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetSurveysInteractor(ncpMobileDaoProvider);
  }
}
