/*
 * Dagger factory for GetShowTutorialInteractor. It keeps a SharedPreferences Provider, and get()
 * reads it and delegates to the static newInstance. The static create method wraps a provider, and
 * newInstance builds an interactor from a given store.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowTutorialInteractor_Factory implements Factory<GetShowTutorialInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowTutorialInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowTutorialInteractor get() {
    // Each call queries the provider and returns a new interactor, with nothing cached.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowTutorialInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowTutorialInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowTutorialInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowTutorialInteractor(sharedPreferences);
  }
}
