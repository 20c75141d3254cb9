/*
 * Dagger factory for GetShoppersFromPrefsBackupFileInteractor. The create method stores the
 * preferences provider, and each get resolves it and passes the resulting SharedPreferences to
 * newInstance for a new interactor.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppersFromPrefsBackupFileInteractor_Factory implements Factory<GetShoppersFromPrefsBackupFileInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShoppersFromPrefsBackupFileInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShoppersFromPrefsBackupFileInteractor get() {
    // The preferences are resolved here, when the interactor is built, because its constructor
    // takes the SharedPreferences instance itself rather than a provider.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShoppersFromPrefsBackupFileInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShoppersFromPrefsBackupFileInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShoppersFromPrefsBackupFileInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetShoppersFromPrefsBackupFileInteractor(sharedPreferences);
  }
}
