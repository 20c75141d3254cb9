/*
 * Builds GetFavoriteStoreList2Interactor instances for injection. get passes the DAO provider
 * itself rather than a resolved DAO, so the DAO is resolved inside the interactor's deferred
 * query. create wraps a provider in a factory, and newInstance constructs directly from a
 * provider.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteStoreList2Interactor_Factory implements Factory<GetFavoriteStoreList2Interactor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetFavoriteStoreList2Interactor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetFavoriteStoreList2Interactor get() {
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetFavoriteStoreList2Interactor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetFavoriteStoreList2Interactor_Factory(ncpMobileDaoProvider);
  }

  public static GetFavoriteStoreList2Interactor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetFavoriteStoreList2Interactor(ncpMobileDaoProvider);
  }
}
