/*
 * Provides SetFirstTimeInteractor instances to Dagger. get pulls SharedPreferences from the held
 * provider on each call and builds a fresh interactor through newInstance. The static create and
 * newInstance methods let code build the factory or the interactor without injection.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFirstTimeInteractor_Factory implements Factory<SetFirstTimeInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetFirstTimeInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetFirstTimeInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetFirstTimeInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetFirstTimeInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetFirstTimeInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetFirstTimeInteractor(sharedPreferences);
  }
}
