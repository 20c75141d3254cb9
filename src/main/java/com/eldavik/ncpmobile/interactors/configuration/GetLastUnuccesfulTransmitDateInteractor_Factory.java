/*
 * Supplies GetLastUnuccesfulTransmitDateInteractor to Dagger, the text counterpart that falls back
 * to N/A; get asks the provider for SharedPreferences and hands it to newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastUnuccesfulTransmitDateInteractor_Factory implements Factory<GetLastUnuccesfulTransmitDateInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetLastUnuccesfulTransmitDateInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetLastUnuccesfulTransmitDateInteractor get() {
    // Builds a fresh interactor on each call; whether the preferences object is shared depends on
    // the provider.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetLastUnuccesfulTransmitDateInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetLastUnuccesfulTransmitDateInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetLastUnuccesfulTransmitDateInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetLastUnuccesfulTransmitDateInteractor(sharedPreferences);
  }
}
