/*
 * Dagger factory for SetScreenItemsInPrefsInteractor. get() reads preferences from the held
 * provider and passes them to newInstance, creating a fresh interactor each time.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetScreenItemsInPrefsInteractor_Factory implements Factory<SetScreenItemsInPrefsInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetScreenItemsInPrefsInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetScreenItemsInPrefsInteractor get() {
    // Nothing is cached, so two get() calls give two interactors, possibly over the same
    // preferences.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetScreenItemsInPrefsInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetScreenItemsInPrefsInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetScreenItemsInPrefsInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetScreenItemsInPrefsInteractor(sharedPreferences);
  }
}
