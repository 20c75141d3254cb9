/*
 * Dagger Factory for GetNCPTutorialInteractor that holds a SharedPreferences Provider and resolves
 * it only when an instance is built. Each get() call asks the provider again.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNCPTutorialInteractor_Factory implements Factory<GetNCPTutorialInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetNCPTutorialInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetNCPTutorialInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetNCPTutorialInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetNCPTutorialInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the interactor from an already resolved SharedPreferences, bypassing the provider.
   */
  public static GetNCPTutorialInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetNCPTutorialInteractor(sharedPreferences);
  }
}
