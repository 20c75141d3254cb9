/*
 * Dagger factory for SetVersionInPrefsInteractor: create wraps a SharedPreferences provider, and
 * each get call takes the preferences from it and builds a new interactor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetVersionInPrefsInteractor_Factory implements Factory<SetVersionInPrefsInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetVersionInPrefsInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetVersionInPrefsInteractor get() {
    // The qualifier that selects the NCPMobileData file sits on the interactor's constructor. This
    // factory passes on whatever the provider returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetVersionInPrefsInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetVersionInPrefsInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetVersionInPrefsInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetVersionInPrefsInteractor(sharedPreferences);
  }
}
