/*
 * Dagger factory that builds a SavePostTripInfoInteractor from a provider of its single
 * dependency, and asks that provider for a value again on every get() call.
 */
package com.eldavik.ncpmobile.interactors.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePostTripInfoInteractor_Factory implements Factory<SavePostTripInfoInteractor> {
  private final Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider;

  public SavePostTripInfoInteractor_Factory(
      Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider) {
    this.setPostTripInfoInteractorProvider = setPostTripInfoInteractorProvider;
  }

  @Override
  public SavePostTripInfoInteractor get() {
    // Each call pulls a fresh dependency from the provider and returns a new interactor; no
    // instance is cached in this factory.
    return newInstance(setPostTripInfoInteractorProvider.get());
  }

  public static SavePostTripInfoInteractor_Factory create(
      Provider<SetPostTripInfoInteractor> setPostTripInfoInteractorProvider) {
    return new SavePostTripInfoInteractor_Factory(setPostTripInfoInteractorProvider);
  }

  public static SavePostTripInfoInteractor newInstance(
      SetPostTripInfoInteractor setPostTripInfoInteractor) {
    return new SavePostTripInfoInteractor(setPostTripInfoInteractor);
  }
}
