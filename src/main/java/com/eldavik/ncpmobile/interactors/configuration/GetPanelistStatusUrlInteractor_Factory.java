/*
 * A Dagger factory that builds GetPanelistStatusUrlInteractor objects around a provided
 * SharedPreferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPanelistStatusUrlInteractor_Factory implements Factory<GetPanelistStatusUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetPanelistStatusUrlInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetPanelistStatusUrlInteractor get() {
    // Reads the provider on each call and caches no interactor, so each get returns a new object,
    // though the preferences behind it may be the same instance.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetPanelistStatusUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetPanelistStatusUrlInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Lets callers build the interactor without going through a provider; get delegates here too.
   */
  public static GetPanelistStatusUrlInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetPanelistStatusUrlInteractor(sharedPreferences);
  }
}
