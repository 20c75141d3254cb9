/*
 * Provides SetLastInstalledVersionInteractor instances to Dagger. The factory stores a
 * SharedPreferences provider, and get reads it on each call and hands the preferences to the
 * static newInstance, which constructs a fresh interactor. The static create wraps a given
 * provider in a new factory.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastInstalledVersionInteractor_Factory implements Factory<SetLastInstalledVersionInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetLastInstalledVersionInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetLastInstalledVersionInteractor get() {
    // Because newInstance always calls the constructor, repeated get calls return different
    // interactor objects.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetLastInstalledVersionInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetLastInstalledVersionInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetLastInstalledVersionInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetLastInstalledVersionInteractor(sharedPreferences);
  }
}
