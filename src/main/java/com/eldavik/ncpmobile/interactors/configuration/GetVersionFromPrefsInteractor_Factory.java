/*
 * Builds GetVersionFromPrefsInteractor: get() pulls SharedPreferences from its provider on every
 * call and returns a new interactor through newInstance(), which calls the constructor directly.
 * create() wraps a provider in a new factory without reading it.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVersionFromPrefsInteractor_Factory implements Factory<GetVersionFromPrefsInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetVersionFromPrefsInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetVersionFromPrefsInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetVersionFromPrefsInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetVersionFromPrefsInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Needs no provider, for callers that already hold the preferences.
   */
  public static GetVersionFromPrefsInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetVersionFromPrefsInteractor(sharedPreferences);
  }
}
