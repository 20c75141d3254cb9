/*
 * Dagger Factory for GetMobShwRcptInteractor that holds a SharedPreferences Provider and resolves
 * it only when an instance is built. Each get() call asks the provider again.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMobShwRcptInteractor_Factory implements Factory<GetMobShwRcptInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetMobShwRcptInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetMobShwRcptInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetMobShwRcptInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetMobShwRcptInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the interactor from an already resolved SharedPreferences, bypassing the provider.
   */
  public static GetMobShwRcptInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetMobShwRcptInteractor(sharedPreferences);
  }
}
