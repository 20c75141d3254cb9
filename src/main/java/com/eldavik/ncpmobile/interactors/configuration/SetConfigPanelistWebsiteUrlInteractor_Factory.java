/*
 * Dagger factory for SetConfigPanelistWebsiteUrlInteractor, which stores a SharedPreferences
 * provider and resolves it inside get() to build each new interactor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetConfigPanelistWebsiteUrlInteractor_Factory implements Factory<SetConfigPanelistWebsiteUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetConfigPanelistWebsiteUrlInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Resolving the provider here, not in the constructor, defers any preferences lookup until an
   * interactor is actually requested.
   */
  @Override
  public SetConfigPanelistWebsiteUrlInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetConfigPanelistWebsiteUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetConfigPanelistWebsiteUrlInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetConfigPanelistWebsiteUrlInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetConfigPanelistWebsiteUrlInteractor(sharedPreferences);
  }
}
