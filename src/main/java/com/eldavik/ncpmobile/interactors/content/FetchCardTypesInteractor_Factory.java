/*
 * Dagger factory for FetchCardTypesInteractor. It resolves both the network service and the
 * card-type saver on every get() and passes them to the constructor through newInstance. No
 * provider reaches the interactor itself, so it holds the exact instances resolved when it was
 * built.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCardTypesInteractor_Factory implements Factory<FetchCardTypesInteractor> {
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<SaveCardTypesInteractor> saveCardTypesInteractorProvider;

  public FetchCardTypesInteractor_Factory(Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveCardTypesInteractor> saveCardTypesInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.saveCardTypesInteractorProvider = saveCardTypesInteractorProvider;
  }

  @Override
  public FetchCardTypesInteractor get() {
    // Service first, saver second, matching the constructor order in newInstance. Each call
    // resolves both providers again.
    return newInstance(ncpMobileServiceProvider.get(), saveCardTypesInteractorProvider.get());
  }

  public static FetchCardTypesInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveCardTypesInteractor> saveCardTypesInteractorProvider) {
    // create only stores the providers, and nothing is resolved until get() is called.
    return new FetchCardTypesInteractor_Factory(ncpMobileServiceProvider, saveCardTypesInteractorProvider);
  }

  public static FetchCardTypesInteractor newInstance(NcpMobileService ncpMobileService,
      SaveCardTypesInteractor saveCardTypesInteractor) {
    return new FetchCardTypesInteractor(ncpMobileService, saveCardTypesInteractor);
  }
}
