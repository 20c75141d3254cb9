/*
 * Dagger factory for GetShoppersInteractor. The create method wraps the DAO provider, and each get
 * hands that provider to newInstance to construct a new interactor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppersInteractor_Factory implements Factory<GetShoppersInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetShoppersInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetShoppersInteractor get() {
    // The provider goes in unresolved, because the interactor looks up the DAO only when its
    // stream is subscribed.
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetShoppersInteractor_Factory create(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetShoppersInteractor_Factory(ncpMobileDaoProvider);
  }

  public static GetShoppersInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetShoppersInteractor(ncpMobileDaoProvider);
  }
}
