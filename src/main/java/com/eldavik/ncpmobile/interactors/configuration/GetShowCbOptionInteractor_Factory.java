/*
 * Supplies GetShowCbOptionInteractor to Dagger by pulling SharedPreferences from the held provider
 * and wrapping it in a new interactor on each get.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowCbOptionInteractor_Factory implements Factory<GetShowCbOptionInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowCbOptionInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowCbOptionInteractor get() {
    // No instance is cached here, and every call constructs another interactor.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowCbOptionInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowCbOptionInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Creates the interactor from a preferences object the caller already has, with no provider
   * involved.
   */
  public static GetShowCbOptionInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowCbOptionInteractor(sharedPreferences);
  }
}
