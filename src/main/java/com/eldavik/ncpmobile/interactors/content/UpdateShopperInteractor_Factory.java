/*
 * Supplies UpdateShopperInteractor instances to the dependency graph from a stored Provider of
 * NcpMobileDao. create wraps a provider, get delegates to newInstance, and newInstance calls the
 * constructor, so every get yields a new interactor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateShopperInteractor_Factory implements Factory<UpdateShopperInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public UpdateShopperInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public UpdateShopperInteractor get() {
    // The provider is handed over unresolved, matching the constructor, which keeps it and calls
    // get on it only when an update's Completable is subscribed.
    return newInstance(ncpMobileDaoProvider);
  }

  public static UpdateShopperInteractor_Factory create(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new UpdateShopperInteractor_Factory(ncpMobileDaoProvider);
  }

  public static UpdateShopperInteractor newInstance(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new UpdateShopperInteractor(ncpMobileDaoProvider);
  }
}
