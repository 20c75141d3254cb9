/*
 * A Dagger factory that produces GetNlsTimeoutInteractor objects from a SharedPreferences
 * provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNlsTimeoutInteractor_Factory implements Factory<GetNlsTimeoutInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetNlsTimeoutInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetNlsTimeoutInteractor get() {
    // Calls the provider on each request, so no interactor is cached; two calls give two objects
    // that may share one preferences instance.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetNlsTimeoutInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetNlsTimeoutInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the interactor directly when the caller already has the preferences object.
   */
  public static GetNlsTimeoutInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetNlsTimeoutInteractor(sharedPreferences);
  }
}
