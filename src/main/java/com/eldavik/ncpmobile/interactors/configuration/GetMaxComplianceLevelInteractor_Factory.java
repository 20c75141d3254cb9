/*
 * Dagger Factory for GetMaxComplianceLevelInteractor that holds a SharedPreferences Provider and
 * resolves it only when an instance is built. Each get() call asks the provider again.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMaxComplianceLevelInteractor_Factory implements Factory<GetMaxComplianceLevelInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetMaxComplianceLevelInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetMaxComplianceLevelInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetMaxComplianceLevelInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetMaxComplianceLevelInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the interactor from an already resolved SharedPreferences, bypassing the provider.
   */
  public static GetMaxComplianceLevelInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetMaxComplianceLevelInteractor(sharedPreferences);
  }
}
