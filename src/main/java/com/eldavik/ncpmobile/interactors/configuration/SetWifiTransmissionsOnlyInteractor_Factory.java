/*
 * Dagger factory for SetWifiTransmissionsOnlyInteractor that keeps one SharedPreferences provider
 * and builds a new interactor from it on every get, through newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetWifiTransmissionsOnlyInteractor_Factory implements Factory<SetWifiTransmissionsOnlyInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetWifiTransmissionsOnlyInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetWifiTransmissionsOnlyInteractor get() {
    // The provider is queried on each call, so the preferences passed in are whatever its binding
    // yields at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetWifiTransmissionsOnlyInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetWifiTransmissionsOnlyInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Used by get, and can be called directly when the preferences are already at hand.
   */
  public static SetWifiTransmissionsOnlyInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetWifiTransmissionsOnlyInteractor(sharedPreferences);
  }
}
