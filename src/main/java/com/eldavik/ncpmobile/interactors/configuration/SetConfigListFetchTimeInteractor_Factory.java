/*
 * Dagger factory for SetConfigListFetchTimeInteractor: it keeps one SharedPreferences provider,
 * and get() resolves that provider on each call and builds a new interactor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetConfigListFetchTimeInteractor_Factory implements Factory<SetConfigListFetchTimeInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetConfigListFetchTimeInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Nothing is cached, so repeated get() calls return distinct interactors even when the provider
   * hands back the same preferences object.
   */
  @Override
  public SetConfigListFetchTimeInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetConfigListFetchTimeInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetConfigListFetchTimeInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetConfigListFetchTimeInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetConfigListFetchTimeInteractor(sharedPreferences);
  }
}
