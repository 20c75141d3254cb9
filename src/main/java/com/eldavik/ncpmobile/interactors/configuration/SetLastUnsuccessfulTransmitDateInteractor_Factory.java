/*
 * Dagger factory for SetLastUnsuccessfulTransmitDateInteractor. It keeps a SharedPreferences
 * provider and builds a new interactor from the provider's value on each get() call.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastUnsuccessfulTransmitDateInteractor_Factory implements Factory<SetLastUnsuccessfulTransmitDateInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetLastUnsuccessfulTransmitDateInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetLastUnsuccessfulTransmitDateInteractor get() {
    // No instance is cached here, so repeated get() calls return distinct interactors.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetLastUnsuccessfulTransmitDateInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetLastUnsuccessfulTransmitDateInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Static entry point that builds the interactor directly from a preferences object, without any
   * provider.
   */
  public static SetLastUnsuccessfulTransmitDateInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetLastUnsuccessfulTransmitDateInteractor(sharedPreferences);
  }
}
