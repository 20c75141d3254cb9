/*
 * Supplies GetFavoriteStoresFromPrefsBackupFileInteractor for injection; unlike the DAO-based
 * factories it resolves its dependency at once, passing a concrete SharedPreferences rather than a
 * Provider.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteStoresFromPrefsBackupFileInteractor_Factory implements Factory<GetFavoriteStoresFromPrefsBackupFileInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetFavoriteStoresFromPrefsBackupFileInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetFavoriteStoresFromPrefsBackupFileInteractor get() {
    // The SharedPreferences provider is queried on every get(), so each new interactor holds
    // whatever instance the provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetFavoriteStoresFromPrefsBackupFileInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetFavoriteStoresFromPrefsBackupFileInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetFavoriteStoresFromPrefsBackupFileInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetFavoriteStoresFromPrefsBackupFileInteractor(sharedPreferences);
  }
}
