/*
 * Dagger factory for SelectMainShopperForTripInteractor; it keeps providers for the active-trip
 * updater and getter and builds a new interactor from them on every get() call.
 */
package com.eldavik.ncpmobile.interactors.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMainShopperForTripInteractor_Factory implements Factory<SelectMainShopperForTripInteractor> {
  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  public SelectMainShopperForTripInteractor_Factory(Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider, Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
  }

  @Override
  public SelectMainShopperForTripInteractor get() {
    // Resolves both providers at call time and passes the updater first, then the getter, matching
    // the constructor.
    return newInstance(updateActiveTripInteractorProvider.get(), getActiveTripInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same two providers.
   */
  public static SelectMainShopperForTripInteractor_Factory create(Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider, Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    return new SelectMainShopperForTripInteractor_Factory(updateActiveTripInteractorProvider, getActiveTripInteractorProvider);
  }

  /**
   * Creates the interactor from dependencies that are already resolved, without using providers.
   */
  public static SelectMainShopperForTripInteractor newInstance(UpdateActiveTripInteractor updateActiveTripInteractor, GetActiveTripInteractor getActiveTripInteractor) {
    return new SelectMainShopperForTripInteractor(updateActiveTripInteractor, getActiveTripInteractor);
  }
}
