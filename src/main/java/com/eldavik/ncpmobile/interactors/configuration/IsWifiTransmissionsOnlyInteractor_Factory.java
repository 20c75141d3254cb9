/*
 * Supplies IsWifiTransmissionsOnlyInteractor instances to Dagger from one SharedPreferences
 * provider. create stores it, and get() resolves it and hands it to newInstance, which calls the
 * constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsWifiTransmissionsOnlyInteractor_Factory implements Factory<IsWifiTransmissionsOnlyInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IsWifiTransmissionsOnlyInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IsWifiTransmissionsOnlyInteractor get() {
    // Builds a new interactor on each call, around the preferences the provider returns now.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static IsWifiTransmissionsOnlyInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IsWifiTransmissionsOnlyInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Static path for callers that already have the preferences object.
   */
  public static IsWifiTransmissionsOnlyInteractor newInstance(SharedPreferences sharedPreferences) {
    return new IsWifiTransmissionsOnlyInteractor(sharedPreferences);
  }
}
