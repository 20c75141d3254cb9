/*
 * Dagger factory for GetLastSurveySyncedDateInteractor; get asks the provider for
 * SharedPreferences each time and passes it to newInstance, which invokes the constructor
 * directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSurveySyncedDateInteractor_Factory implements Factory<GetLastSurveySyncedDateInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetLastSurveySyncedDateInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetLastSurveySyncedDateInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static GetLastSurveySyncedDateInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetLastSurveySyncedDateInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Skips the provider for callers that already hold the SharedPreferences instance.
   */
  public static GetLastSurveySyncedDateInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetLastSurveySyncedDateInteractor(sharedPreferences);
  }
}
