/*
 * Dagger factory for DeleteItemFromCurrentTripInteractor. It holds one provider for each of the
 * three constructor dependencies. When get() is called, it resolves them and passes them to
 * newInstance(). create() only wraps the providers, and newInstance() calls the constructor
 * directly.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteItemFromCurrentTripInteractor_Factory implements Factory<DeleteItemFromCurrentTripInteractor> {
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  public DeleteItemFromCurrentTripInteractor_Factory(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
  }

  @Override
  public DeleteItemFromCurrentTripInteractor get() {
    // Each call resolves all three providers, in constructor order, and builds a new interactor.
    // Whether the dependencies are shared between calls depends on what the providers return.
    return newInstance(applicationSessionProvider.get(), updateActiveTripInteractorProvider.get(), getActiveTripInteractorProvider.get());
  }

  /**
   * Static entry point that stores the providers and resolves none of them.
   */
  public static DeleteItemFromCurrentTripInteractor_Factory create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    return new DeleteItemFromCurrentTripInteractor_Factory(applicationSessionProvider, updateActiveTripInteractorProvider, getActiveTripInteractorProvider);
  }

  /**
   * Builds the interactor from ready instances without going through any provider.
   */
  public static DeleteItemFromCurrentTripInteractor newInstance(
      ApplicationSession applicationSession, UpdateActiveTripInteractor updateActiveTripInteractor, GetActiveTripInteractor getActiveTripInteractor) {
    return new DeleteItemFromCurrentTripInteractor(applicationSession, updateActiveTripInteractor, getActiveTripInteractor);
  }
}
