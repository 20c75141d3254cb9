/*
 * Builds FetchPromotionsInteractor instances for injection from two providers. get resolves both
 * providers on every call and constructs a new interactor, which receives plain objects rather
 * than providers. create wraps the two providers in a factory, and newInstance builds an
 * interactor directly from dependencies that are already resolved.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPromotionsInteractor_Factory implements Factory<FetchPromotionsInteractor> {
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<SavePromoTypesInteractor> savePromoTypesInteractorProvider;

  public FetchPromotionsInteractor_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SavePromoTypesInteractor> savePromoTypesInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.savePromoTypesInteractorProvider = savePromoTypesInteractorProvider;
  }

  @Override
  public FetchPromotionsInteractor get() {
    // Both dependencies are resolved here, once per interactor, so the interactor keeps the
    // service and save interactor it was built with.
    return newInstance(ncpMobileServiceProvider.get(), savePromoTypesInteractorProvider.get());
  }

  public static FetchPromotionsInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SavePromoTypesInteractor> savePromoTypesInteractorProvider) {
    return new FetchPromotionsInteractor_Factory(ncpMobileServiceProvider, savePromoTypesInteractorProvider);
  }

  public static FetchPromotionsInteractor newInstance(NcpMobileService ncpMobileService,
      SavePromoTypesInteractor savePromoTypesInteractor) {
    return new FetchPromotionsInteractor(ncpMobileService, savePromoTypesInteractor);
  }
}
