/*
 * Builds GetFavoriteStoreListInteractor objects for dependency injection, handing over the DAO
 * Provider itself so the interactor resolves the DAO only when its stream is subscribed.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteStoreListInteractor_Factory implements Factory<GetFavoriteStoreListInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetFavoriteStoreListInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetFavoriteStoreListInteractor get() {
    // Returns a new interactor on every call; this factory caches nothing.
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetFavoriteStoreListInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetFavoriteStoreListInteractor_Factory(ncpMobileDaoProvider);
  }

  /**
   * Static entry point that skips the factory and builds an interactor straight from a provider.
   */
  public static GetFavoriteStoreListInteractor newInstance(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetFavoriteStoreListInteractor(ncpMobileDaoProvider);
  }
}
