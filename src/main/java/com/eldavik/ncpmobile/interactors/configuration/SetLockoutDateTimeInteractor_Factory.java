/*
 * Dagger factory for SetLockoutDateTimeInteractor. It wraps a SharedPreferences provider, and each
 * get() call reads that provider and constructs a new interactor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLockoutDateTimeInteractor_Factory implements Factory<SetLockoutDateTimeInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetLockoutDateTimeInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetLockoutDateTimeInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Wraps the provider without reading it; preferences are first fetched when get() runs.
   */
  public static SetLockoutDateTimeInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetLockoutDateTimeInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetLockoutDateTimeInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetLockoutDateTimeInteractor(sharedPreferences);
  }
}
