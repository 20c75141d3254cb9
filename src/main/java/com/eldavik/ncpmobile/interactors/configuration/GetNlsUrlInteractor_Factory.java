/*
 * A Dagger factory that creates GetNlsUrlInteractor objects from a SharedPreferences provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNlsUrlInteractor_Factory implements Factory<GetNlsUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetNlsUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetNlsUrlInteractor get() {
    // Each call asks the provider again and wraps the result in a new interactor, so nothing is
    // reused between calls.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetNlsUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetNlsUrlInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Shared by get and by callers that already hold the preferences.
   */
  public static GetNlsUrlInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetNlsUrlInteractor(sharedPreferences);
  }
}
