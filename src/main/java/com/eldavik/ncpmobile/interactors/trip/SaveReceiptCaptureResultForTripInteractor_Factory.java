/*
 * Dagger factory for SaveReceiptCaptureResultForTripInteractor. It holds one provider per
 * constructor argument, and on each get() it pulls a value from every provider and passes them in
 * the constructor's order to build a new interactor.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveReceiptCaptureResultForTripInteractor_Factory implements Factory<SaveReceiptCaptureResultForTripInteractor> {
  /**
   * Providers are kept instead of values, so each get() resolves the dependencies at the moment of
   * the call.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  public SaveReceiptCaptureResultForTripInteractor_Factory(Provider<ApplicationSession> applicationSessionProvider, Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider, Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.getCurrentTripOrCreateInteractorProvider = getCurrentTripOrCreateInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
  }

  @Override
  public SaveReceiptCaptureResultForTripInteractor get() {
    // The argument order must match the interactor's constructor: session, then trip
    // getter-or-creator, then active-trip updater.
    return newInstance(applicationSessionProvider.get(), getCurrentTripOrCreateInteractorProvider.get(), updateActiveTripInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same three providers in the
   * same order.
   */
  public static SaveReceiptCaptureResultForTripInteractor_Factory create(Provider<ApplicationSession> applicationSessionProvider, Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider, Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider) {
    return new SaveReceiptCaptureResultForTripInteractor_Factory(applicationSessionProvider, getCurrentTripOrCreateInteractorProvider, updateActiveTripInteractorProvider);
  }

  /**
   * Builds an interactor directly from dependencies that are already resolved, without going
   * through the providers.
   */
  public static SaveReceiptCaptureResultForTripInteractor newInstance(ApplicationSession applicationSession, GetCurrentTripOrCreateInteractor getCurrentTripOrCreateInteractor, UpdateActiveTripInteractor updateActiveTripInteractor) {
    return new SaveReceiptCaptureResultForTripInteractor(applicationSession, getCurrentTripOrCreateInteractor, updateActiveTripInteractor);
  }
}
