/*
 * Dagger factory that builds AddShopperInteractor from three providers. The DAO provider is passed
 * through unchanged, while the two trip interactors are resolved on each get() call and handed in
 * as instances, matching the constructor's mix of Provider and plain parameters. create wraps the
 * providers, and get and direct callers both go through the static newInstance.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddShopperInteractor_Factory implements Factory<AddShopperInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  public AddShopperInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
  }

  @Override
  public AddShopperInteractor get() {
    // ncpMobileDaoProvider is not called here, because the interactor receives the provider itself
    // and resolves the DAO on each use.
    return newInstance(ncpMobileDaoProvider, getActiveTripInteractorProvider.get(), updateActiveTripInteractorProvider.get());
  }

  public static AddShopperInteractor_Factory create(Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider) {
    return new AddShopperInteractor_Factory(ncpMobileDaoProvider, getActiveTripInteractorProvider, updateActiveTripInteractorProvider);
  }

  /**
   * Takes trip interactors that are already resolved, so an interactor can be built without
   * providers for them.
   */
  public static AddShopperInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider,
      GetActiveTripInteractor getActiveTripInteractor,
      UpdateActiveTripInteractor updateActiveTripInteractor) {
    return new AddShopperInteractor(ncpMobileDaoProvider, getActiveTripInteractor, updateActiveTripInteractor);
  }
}
