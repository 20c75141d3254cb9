/*
 * Produces SetLastPromptDateInteractor objects for Dagger. get takes SharedPreferences from the
 * held provider on each call and builds a fresh interactor through newInstance. The static create
 * builds the factory from a provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastPromptDateInteractor_Factory implements Factory<SetLastPromptDateInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetLastPromptDateInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetLastPromptDateInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetLastPromptDateInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetLastPromptDateInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs an interactor directly from a given preferences object, bypassing the provider.
   */
  public static SetLastPromptDateInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetLastPromptDateInteractor(sharedPreferences);
  }
}
