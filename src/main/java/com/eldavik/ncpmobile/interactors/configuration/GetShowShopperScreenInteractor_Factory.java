/*
 * Dagger factory for GetShowShopperScreenInteractor. It holds one SharedPreferences Provider, and
 * get() reads from it and passes the store to the static newInstance. The static create method
 * builds the factory, and newInstance lets callers skip the provider entirely.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowShopperScreenInteractor_Factory implements Factory<GetShowShopperScreenInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowShopperScreenInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowShopperScreenInteractor get() {
    // Calling get() twice queries the provider twice and returns two distinct interactors.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowShopperScreenInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowShopperScreenInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowShopperScreenInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowShopperScreenInteractor(sharedPreferences);
  }
}
