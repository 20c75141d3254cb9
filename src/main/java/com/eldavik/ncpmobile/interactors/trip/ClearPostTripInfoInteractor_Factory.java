/*
 * Dagger factory that creates ClearPostTripInfoInteractor from a provider of
 * SetPostTripInfoInteractor, resolving it on each get.
 */
package com.eldavik.ncpmobile.interactors.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearPostTripInfoInteractor_Factory implements Factory<ClearPostTripInfoInteractor> {
  private final Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider;

  public ClearPostTripInfoInteractor_Factory(
      Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider) {
    this.setPostTripInfoInteractorProvider = setPostTripInfoInteractorProvider;
  }

  @Override
  public ClearPostTripInfoInteractor get() {
    // A new interactor is built on every call, holding whatever instance the provider returns at
    // that moment.
    return newInstance(setPostTripInfoInteractorProvider.get());
  }

  public static ClearPostTripInfoInteractor_Factory create(
      Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider) {
    // create only wraps the provider; resolution waits for get.
    return new ClearPostTripInfoInteractor_Factory(setPostTripInfoInteractorProvider);
  }

  public static ClearPostTripInfoInteractor newInstance(
      SetPostTripInfoInteractor setPostTripInfoInteractor) {
    return new ClearPostTripInfoInteractor(setPostTripInfoInteractor);
  }
}
