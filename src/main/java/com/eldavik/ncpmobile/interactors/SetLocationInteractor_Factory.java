/*
 * Dagger factory that builds SetLocationInteractor from providers of the active-trip reader and
 * the active-trip updater.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLocationInteractor_Factory implements Factory<SetLocationInteractor> {
  /**
   * Providers are kept unresolved until get(), so building the factory does not yet require either
   * trip interactor.
   */
  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  public SetLocationInteractor_Factory(
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider) {
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
  }

  @Override
  public SetLocationInteractor get() {
    // Each call resolves both providers again, reader first, then updater, matching the
    // constructor's parameter order.
    return newInstance(getActiveTripInteractorProvider.get(), updateActiveTripInteractorProvider.get());
  }

  /**
   * Static entry point the container uses instead of the constructor; it just forwards both
   * providers.
   */
  public static SetLocationInteractor_Factory create(
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider) {
    return new SetLocationInteractor_Factory(getActiveTripInteractorProvider, updateActiveTripInteractorProvider);
  }

  /**
   * Builds the interactor directly from ready dependencies, bypassing the providers.
   */
  public static SetLocationInteractor newInstance(
      GetActiveTripInteractor getActiveTripInteractor,
      UpdateActiveTripInteractor updateActiveTripInteractor) {
    return new SetLocationInteractor(getActiveTripInteractor, updateActiveTripInteractor);
  }
}
