/*
 * Dagger factory that builds AddAdditionalShopperForTripInteractor from three providers, one per
 * constructor dependency. get resolves each provider and passes the results to newInstance, which
 * calls the constructor in the order shopper list, trip update, active trip.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAdditionalShopperForTripInteractor_Factory implements Factory<AddAdditionalShopperForTripInteractor> {
  private final Provider<GetShoppersInteractor> getShoppersInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  /**
   * Holds the providers without resolving them; nothing is fetched until get is called.
   */
  public AddAdditionalShopperForTripInteractor_Factory(
      Provider<GetShoppersInteractor> getShoppersInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    this.getShoppersInteractorProvider = getShoppersInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
  }

  @Override
  public AddAdditionalShopperForTripInteractor get() {
    // Each call resolves all three providers again and returns a new interactor, so whether
    // dependencies are shared depends on the providers' own scoping.
    return newInstance(getShoppersInteractorProvider.get(), updateActiveTripInteractorProvider.get(), getActiveTripInteractorProvider.get());
  }

  public static AddAdditionalShopperForTripInteractor_Factory create(
      Provider<GetShoppersInteractor> getShoppersInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    return new AddAdditionalShopperForTripInteractor_Factory(getShoppersInteractorProvider, updateActiveTripInteractorProvider, getActiveTripInteractorProvider);
  }

  /**
   * Argument order matches the interactor constructor: shoppers, update, then active trip.
   */
  public static AddAdditionalShopperForTripInteractor newInstance(
      GetShoppersInteractor getShoppersInteractor, UpdateActiveTripInteractor updateActiveTripInteractor,
      GetActiveTripInteractor getActiveTripInteractor) {
    return new AddAdditionalShopperForTripInteractor(getShoppersInteractor, updateActiveTripInteractor, getActiveTripInteractor);
  }
}
