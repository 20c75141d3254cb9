/*
 * Dagger factory for FetchLoyaltyCardsInteractor. It stores the service and save-interactor
 * providers, and each get resolves both and hands them to newInstance. newInstance calls the
 * interactor constructor with the arguments in the same order.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLoyaltyCardsInteractor_Factory
    implements Factory<FetchLoyaltyCardsInteractor> {
  /**
   * The providers are not called until get runs.
   */
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<SaveLoyaltyCardsInteractor> saveLoyaltyCardsInteractorProvider;

  public FetchLoyaltyCardsInteractor_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveLoyaltyCardsInteractor> saveLoyaltyCardsInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.saveLoyaltyCardsInteractorProvider = saveLoyaltyCardsInteractorProvider;
  }

  /**
   * Returns a new interactor on every call. Any sharing of the service or the save interactor
   * comes from the providers' scopes.
   */
  @Override
  public FetchLoyaltyCardsInteractor get() {
    return newInstance(
        ncpMobileServiceProvider.get(), saveLoyaltyCardsInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FetchLoyaltyCardsInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveLoyaltyCardsInteractor> saveLoyaltyCardsInteractorProvider) {
    return new FetchLoyaltyCardsInteractor_Factory(ncpMobileServiceProvider, saveLoyaltyCardsInteractorProvider);
  }

  /**
   * Builds the interactor from ready dependencies without the providers.
   */
  public static FetchLoyaltyCardsInteractor newInstance(
      NcpMobileService ncpMobileService,
      SaveLoyaltyCardsInteractor saveLoyaltyCardsInteractor) {
    return new FetchLoyaltyCardsInteractor(ncpMobileService, saveLoyaltyCardsInteractor);
  }
}
