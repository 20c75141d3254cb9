/*
 * Builds SavePaymentDetailsToTripInteractor under Dagger's Factory contract from providers for
 * reading and updating the active trip. Each get() resolves both providers and passes them to
 * newInstance, which calls the constructor. The static create method only wraps the providers.
 */
package com.eldavik.ncpmobile.interactors.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePaymentDetailsToTripInteractor_Factory implements Factory<SavePaymentDetailsToTripInteractor> {
  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  public SavePaymentDetailsToTripInteractor_Factory(
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider) {
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
  }

  @Override
  public SavePaymentDetailsToTripInteractor get() {
    // The get interactor comes first and the update interactor second, matching the constructor;
    // the types differ, so swapping them fails to compile.
    return newInstance(getActiveTripInteractorProvider.get(), updateActiveTripInteractorProvider.get());
  }

  public static SavePaymentDetailsToTripInteractor_Factory create(
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider) {
    return new SavePaymentDetailsToTripInteractor_Factory(getActiveTripInteractorProvider, updateActiveTripInteractorProvider);
  }

  /**
   * Lets callers that already hold both interactors build the instance without providers.
   */
  public static SavePaymentDetailsToTripInteractor newInstance(
      GetActiveTripInteractor getActiveTripInteractor,
      UpdateActiveTripInteractor updateActiveTripInteractor) {
    return new SavePaymentDetailsToTripInteractor(getActiveTripInteractor, updateActiveTripInteractor);
  }
}
