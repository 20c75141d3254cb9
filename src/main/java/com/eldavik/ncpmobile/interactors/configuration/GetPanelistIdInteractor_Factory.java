/*
 * A Dagger factory that creates GetPanelistIdInteractor objects from a SharedPreferences provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPanelistIdInteractor_Factory implements Factory<GetPanelistIdInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetPanelistIdInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetPanelistIdInteractor get() {
    // Queries the provider on each call, so each get returns a separate interactor, and each of
    // those builds its own Observable when asked.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetPanelistIdInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetPanelistIdInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the interactor directly from preferences the caller already has.
   */
  public static GetPanelistIdInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetPanelistIdInteractor(sharedPreferences);
  }
}
