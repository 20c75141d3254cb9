/*
 * Dagger factory for SetStoreListFetchTimeInteractor. It keeps a SharedPreferences provider and,
 * for each get() call, reads it and constructs a new interactor with newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetStoreListFetchTimeInteractor_Factory implements Factory<SetStoreListFetchTimeInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetStoreListFetchTimeInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetStoreListFetchTimeInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetStoreListFetchTimeInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetStoreListFetchTimeInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the interactor straight from a preferences object, with no provider lookup.
   */
  public static SetStoreListFetchTimeInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetStoreListFetchTimeInteractor(sharedPreferences);
  }
}
