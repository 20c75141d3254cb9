/*
 * A Dagger factory that turns a SharedPreferences provider into new GetNlsDcInteractor objects.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNlsDcInteractor_Factory implements Factory<GetNlsDcInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetNlsDcInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetNlsDcInteractor get() {
    // Queries the provider on each call, so every get returns a new interactor wrapping whatever
    // instance the provider yields.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetNlsDcInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetNlsDcInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the interactor directly when the caller already holds a SharedPreferences.
   */
  public static GetNlsDcInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetNlsDcInteractor(sharedPreferences);
  }
}
