/*
 * Supplies GetShowFreqShopperSwitchInteractor to Dagger by asking the held SharedPreferences
 * provider on every get and wrapping the result in a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowFreqShopperSwitchInteractor_Factory implements Factory<GetShowFreqShopperSwitchInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowFreqShopperSwitchInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowFreqShopperSwitchInteractor get() {
    // The provider is consulted again per call, so its scope decides whether instances share one
    // preferences object.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowFreqShopperSwitchInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowFreqShopperSwitchInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Creates the interactor from a preferences object the caller already holds, with no provider
   * involved.
   */
  public static GetShowFreqShopperSwitchInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowFreqShopperSwitchInteractor(sharedPreferences);
  }
}
