/*
 * Supplies SetShoppersInPrefsBackupFileInteractor for Dagger. The SharedPreferences provider is
 * resolved when each interactor is built, and that instance is handed to its constructor.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetShoppersInPrefsBackupFileInteractor_Factory implements Factory<SetShoppersInPrefsBackupFileInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetShoppersInPrefsBackupFileInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetShoppersInPrefsBackupFileInteractor get() {
    // Resolves the preferences at creation, so the interactor keeps that one instance.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetShoppersInPrefsBackupFileInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetShoppersInPrefsBackupFileInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the interactor from a SharedPreferences the caller has already obtained.
   */
  public static SetShoppersInPrefsBackupFileInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetShoppersInPrefsBackupFileInteractor(sharedPreferences);
  }
}
