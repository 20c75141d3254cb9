/*
 * Dagger Factory for GetMobRcptDefaultStatusInteractor that holds a SharedPreferences Provider and
 * resolves it only when an instance is built. Each get() call asks the provider again.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMobRcptDefaultStatusInteractor_Factory implements Factory<GetMobRcptDefaultStatusInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetMobRcptDefaultStatusInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetMobRcptDefaultStatusInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetMobRcptDefaultStatusInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetMobRcptDefaultStatusInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the interactor from an already resolved SharedPreferences, bypassing the provider.
   */
  public static GetMobRcptDefaultStatusInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetMobRcptDefaultStatusInteractor(sharedPreferences);
  }
}
