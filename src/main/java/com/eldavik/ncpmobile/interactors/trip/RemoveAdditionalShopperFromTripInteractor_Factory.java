/*
 * Builds RemoveAdditionalShopperFromTripInteractor under Dagger's Factory contract from two
 * providers, one for updating and one for reading the active trip. Each get() resolves both
 * providers and passes them to newInstance, which calls the constructor. The static create method
 * stores the providers without resolving them.
 */
package com.eldavik.ncpmobile.interactors.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAdditionalShopperFromTripInteractor_Factory implements Factory<RemoveAdditionalShopperFromTripInteractor> {
  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  public RemoveAdditionalShopperFromTripInteractor_Factory(
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
  }

  @Override
  public RemoveAdditionalShopperFromTripInteractor get() {
    // The update interactor comes first and the get interactor second, matching the constructor;
    // the types differ, so swapping them fails to compile.
    return newInstance(updateActiveTripInteractorProvider.get(), getActiveTripInteractorProvider.get());
  }

  /**
   * Nothing is resolved here; each later get() call reads both providers again.
   */
  public static RemoveAdditionalShopperFromTripInteractor_Factory create(
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    return new RemoveAdditionalShopperFromTripInteractor_Factory(updateActiveTripInteractorProvider, getActiveTripInteractorProvider);
  }

  /**
   * Lets callers that already hold both interactors build the instance without providers.
   */
  public static RemoveAdditionalShopperFromTripInteractor newInstance(
      UpdateActiveTripInteractor updateActiveTripInteractor,
      GetActiveTripInteractor getActiveTripInteractor) {
    return new RemoveAdditionalShopperFromTripInteractor(updateActiveTripInteractor, getActiveTripInteractor);
  }
}
