/*
 * Supplies UpdateFavoriteStoreInteractor instances to the dependency graph from a held Provider of
 * NcpMobileDao. create wraps a provider in a factory, get builds through newInstance, and
 * newInstance is the one place that calls the interactor's constructor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFavoriteStoreInteractor_Factory
    implements Factory<UpdateFavoriteStoreInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public UpdateFavoriteStoreInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public UpdateFavoriteStoreInteractor get() {
    // The provider itself is passed on rather than a resolved DAO, so no DAO instance is looked up
    // here.
    return newInstance(ncpMobileDaoProvider);
  }

  public static UpdateFavoriteStoreInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new UpdateFavoriteStoreInteractor_Factory(ncpMobileDaoProvider);
  }

  public static UpdateFavoriteStoreInteractor newInstance(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new UpdateFavoriteStoreInteractor(ncpMobileDaoProvider);
  }
}
