/*
 * Supplies GetShowFreqShopperListInteractor to Dagger. It pulls SharedPreferences from the held
 * provider on each get and passes it to newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowFreqShopperListInteractor_Factory implements Factory<GetShowFreqShopperListInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowFreqShopperListInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowFreqShopperListInteractor get() {
    // A new interactor is built per call, and whether they share one preferences object depends on
    // the provider's scope.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowFreqShopperListInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowFreqShopperListInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds directly from an existing preferences object and bypasses the provider.
   */
  public static GetShowFreqShopperListInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowFreqShopperListInteractor(sharedPreferences);
  }
}
