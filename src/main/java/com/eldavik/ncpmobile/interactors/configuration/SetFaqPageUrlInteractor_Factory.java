/*
 * Creates SetFaqPageUrlInteractor objects for Dagger. get asks the stored SharedPreferences
 * provider for a value on each call and hands it to newInstance, which constructs a fresh
 * interactor. create builds the factory around a given provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFaqPageUrlInteractor_Factory implements Factory<SetFaqPageUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetFaqPageUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetFaqPageUrlInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetFaqPageUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetFaqPageUrlInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds an interactor straight from a given preferences object, skipping any provider.
   */
  public static SetFaqPageUrlInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetFaqPageUrlInteractor(sharedPreferences);
  }
}
