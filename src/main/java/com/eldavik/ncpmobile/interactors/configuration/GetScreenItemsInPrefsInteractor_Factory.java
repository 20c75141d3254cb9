/*
 * Supplies GetScreenItemsInPrefsInteractor to Dagger from a SharedPreferences provider. It asks
 * that provider on each get and wraps the result in a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScreenItemsInPrefsInteractor_Factory implements Factory<GetScreenItemsInPrefsInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetScreenItemsInPrefsInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetScreenItemsInPrefsInteractor get() {
    // A fresh interactor is built per call, and the provider's scope decides whether they share
    // one preferences object.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetScreenItemsInPrefsInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetScreenItemsInPrefsInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds directly from an existing preferences object without any provider.
   */
  public static GetScreenItemsInPrefsInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetScreenItemsInPrefsInteractor(sharedPreferences);
  }
}
