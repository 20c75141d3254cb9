/*
 * Dagger factory that creates SaveVersionInteractor: get() reads the SharedPreferences provider on
 * every call and hands the result to newInstance, so each call yields a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveVersionInteractor_Factory implements Factory<SaveVersionInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SaveVersionInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The provider is resolved here rather than in the constructor, so constructing the factory
   * touches no preferences.
   */
  @Override
  public SaveVersionInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SaveVersionInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SaveVersionInteractor_Factory(sharedPreferencesProvider);
  }

  public static SaveVersionInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SaveVersionInteractor(sharedPreferences);
  }
}
