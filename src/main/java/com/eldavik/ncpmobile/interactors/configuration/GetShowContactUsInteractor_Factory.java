/*
 * Supplies GetShowContactUsInteractor to Dagger by taking SharedPreferences from the held provider
 * on every get and wrapping it in a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowContactUsInteractor_Factory implements Factory<GetShowContactUsInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowContactUsInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowContactUsInteractor get() {
    // Nothing is cached, so each call returns a distinct interactor.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowContactUsInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowContactUsInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Creates the interactor from a preferences object the caller already holds, without a provider.
   */
  public static GetShowContactUsInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowContactUsInteractor(sharedPreferences);
  }
}
