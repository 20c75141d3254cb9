/*
 * Supplies SetLanguageSettingInPreferencesInteractor instances for Dagger. It keeps one
 * SharedPreferences provider, and get reads it each time and passes the result to the static
 * newInstance, which constructs a new interactor. The static create wraps a provider in a new
 * factory.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLanguageSettingInPreferencesInteractor_Factory implements Factory<SetLanguageSettingInPreferencesInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetLanguageSettingInPreferencesInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetLanguageSettingInPreferencesInteractor get() {
    // A new interactor is built on every call, so instances are not cached here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetLanguageSettingInPreferencesInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetLanguageSettingInPreferencesInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetLanguageSettingInPreferencesInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetLanguageSettingInPreferencesInteractor(sharedPreferences);
  }
}
