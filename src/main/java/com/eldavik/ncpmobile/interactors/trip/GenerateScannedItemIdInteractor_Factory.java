/*
 * Dagger factory for GenerateScannedItemIdInteractor. It keeps providers for the two trip
 * interactors it needs. get() resolves both and builds a new instance, create() wraps the
 * providers, and newInstance() takes ready instances.
 */
package com.eldavik.ncpmobile.interactors.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateScannedItemIdInteractor_Factory implements Factory<GenerateScannedItemIdInteractor> {
  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  public GenerateScannedItemIdInteractor_Factory(
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider) {
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
  }

  @Override
  public GenerateScannedItemIdInteractor get() {
    // Resolves the get-trip provider before the update-trip provider, matching the constructor's
    // parameter order. Each call yields a separate interactor.
    return newInstance(getActiveTripInteractorProvider.get(), updateActiveTripInteractorProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get().
   */
  public static GenerateScannedItemIdInteractor_Factory create(
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider) {
    return new GenerateScannedItemIdInteractor_Factory(getActiveTripInteractorProvider, updateActiveTripInteractorProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold both interactors.
   */
  public static GenerateScannedItemIdInteractor newInstance(
      GetActiveTripInteractor getActiveTripInteractor,
      UpdateActiveTripInteractor updateActiveTripInteractor) {
    return new GenerateScannedItemIdInteractor(getActiveTripInteractor, updateActiveTripInteractor);
  }
}
