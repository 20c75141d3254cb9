/*
 * Dagger factory for FetchProductUsageListInteractor. It holds a provider for the network service
 * and one for the product-uses save interactor, and each get resolves both and builds the
 * interactor through newInstance using the constructor's argument order.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchProductUsageListInteractor_Factory
    implements Factory<FetchProductUsageListInteractor> {
  /**
   * These providers are resolved only inside get.
   */
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<SaveProductUsesInteractor> saveProductUsesInteractorProvider;

  public FetchProductUsageListInteractor_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveProductUsesInteractor> saveProductUsesInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.saveProductUsesInteractorProvider = saveProductUsesInteractorProvider;
  }

  /**
   * Returns a new interactor on each call. Sharing of the dependencies depends on the providers'
   * scopes.
   */
  @Override
  public FetchProductUsageListInteractor get() {
    return newInstance(
        ncpMobileServiceProvider.get(), saveProductUsesInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FetchProductUsageListInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveProductUsesInteractor> saveProductUsesInteractorProvider) {
    return new FetchProductUsageListInteractor_Factory(ncpMobileServiceProvider, saveProductUsesInteractorProvider);
  }

  /**
   * Creates the interactor straight from its dependencies, without the providers.
   */
  public static FetchProductUsageListInteractor newInstance(
      NcpMobileService ncpMobileService,
      SaveProductUsesInteractor saveProductUsesInteractor) {
    return new FetchProductUsageListInteractor(ncpMobileService, saveProductUsesInteractor);
  }
}
