/*
 * Dagger factory for SetRewardsUrlInteractor. It wraps a SharedPreferences provider and builds a
 * new interactor from the provider's value whenever get() is called.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRewardsUrlInteractor_Factory implements Factory<SetRewardsUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetRewardsUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetRewardsUrlInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetRewardsUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetRewardsUrlInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the interactor directly from a given preferences object.
   */
  public static SetRewardsUrlInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetRewardsUrlInteractor(sharedPreferences);
  }
}
