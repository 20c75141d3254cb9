/*
 * A Dagger factory that supplies GetNlsUsernameInteractor objects built around a provided
 * SharedPreferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNlsUsernameInteractor_Factory implements Factory<GetNlsUsernameInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetNlsUsernameInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetNlsUsernameInteractor get() {
    // Every get pulls from the provider and constructs a fresh interactor; whether the preferences
    // object itself is shared depends on the provider.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetNlsUsernameInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetNlsUsernameInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Construction without providers, also used by get above.
   */
  public static GetNlsUsernameInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetNlsUsernameInteractor(sharedPreferences);
  }
}
