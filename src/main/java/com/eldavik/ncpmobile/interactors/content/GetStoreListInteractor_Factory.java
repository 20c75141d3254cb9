/*
 * Dagger factory for GetStoreListInteractor. The create method wraps the DAO provider, and each
 * get hands that provider to newInstance to construct a new interactor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreListInteractor_Factory implements Factory<GetStoreListInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetStoreListInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetStoreListInteractor get() {
    // The provider goes in unresolved, so the DAO is fetched only when the interactor's stream is
    // subscribed.
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetStoreListInteractor_Factory create(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetStoreListInteractor_Factory(ncpMobileDaoProvider);
  }

  public static GetStoreListInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetStoreListInteractor(ncpMobileDaoProvider);
  }
}
