/*
 * Supplies SetFavoriteStoresInPrefsBackupFileInteractor for Dagger. The stored SharedPreferences
 * provider is resolved each time an interactor is created, and the result is passed to the
 * constructor.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFavoriteStoresInPrefsBackupFileInteractor_Factory implements Factory<SetFavoriteStoresInPrefsBackupFileInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetFavoriteStoresInPrefsBackupFileInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetFavoriteStoresInPrefsBackupFileInteractor get() {
    // The preferences are resolved here, so each interactor is tied to the instance current at
    // creation.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetFavoriteStoresInPrefsBackupFileInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetFavoriteStoresInPrefsBackupFileInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Direct construction from an already resolved SharedPreferences.
   */
  public static SetFavoriteStoresInPrefsBackupFileInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetFavoriteStoresInPrefsBackupFileInteractor(sharedPreferences);
  }
}
