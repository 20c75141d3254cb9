/*
 * Builds GetCurrentTripOrCreateInteractor objects through Dagger's Factory interface. It holds one
 * javax.inject Provider per constructor dependency. On each get() it pulls a value from every
 * provider and passes them to the constructor in the same order. The static create method wraps a
 * set of providers in a new factory. newInstance calls the constructor directly with dependencies
 * already in hand.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentTripOrCreateInteractor_Factory implements Factory<GetCurrentTripOrCreateInteractor> {
  /**
   * The factory stores the providers, not their values, so no dependency is requested until get()
   * runs.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<GetShoppersInteractor> getShoppersInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  public GetCurrentTripOrCreateInteractor_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetShoppersInteractor> getShoppersInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.getShoppersInteractorProvider = getShoppersInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
  }

  /**
   * Each call builds a new interactor and asks every provider again. Whether dependencies are
   * shared across calls depends on what each provider returns.
   */
  @Override
  public GetCurrentTripOrCreateInteractor get() {
    return newInstance(applicationSessionProvider.get(), getShoppersInteractorProvider.get(), updateActiveTripInteractorProvider.get(), getActiveTripInteractorProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static GetCurrentTripOrCreateInteractor_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<GetShoppersInteractor> getShoppersInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    return new GetCurrentTripOrCreateInteractor_Factory(applicationSessionProvider, getShoppersInteractorProvider, updateActiveTripInteractorProvider, getActiveTripInteractorProvider);
  }

  /**
   * Argument order must match the interactor's constructor: session, shoppers reader, active-trip
   * updater, then active-trip reader.
   */
  public static GetCurrentTripOrCreateInteractor newInstance(
      ApplicationSession applicationSession,
      GetShoppersInteractor getShoppersInteractor,
      UpdateActiveTripInteractor updateActiveTripInteractor,
      GetActiveTripInteractor getActiveTripInteractor) {
    return new GetCurrentTripOrCreateInteractor(applicationSession, getShoppersInteractor, updateActiveTripInteractor, getActiveTripInteractor);
  }
}
