/*
 * Dagger factory for GetShowPromotionsSwitchInteractor that holds a SharedPreferences Provider.
 * Its get() asks the provider for a store and hands it to the static newInstance. The static
 * create method builds the factory from a provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowPromotionsSwitchInteractor_Factory implements Factory<GetShowPromotionsSwitchInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowPromotionsSwitchInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowPromotionsSwitchInteractor get() {
    // Each call asks the provider again and returns a new interactor, so scoping depends entirely
    // on what the provider returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowPromotionsSwitchInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowPromotionsSwitchInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowPromotionsSwitchInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowPromotionsSwitchInteractor(sharedPreferences);
  }
}
