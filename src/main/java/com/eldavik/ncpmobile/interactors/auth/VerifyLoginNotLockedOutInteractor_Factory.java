/*
 * Supplies VerifyLoginNotLockedOutInteractor instances, each built with the preferences taken from
 * the stored provider.
 */
package com.eldavik.ncpmobile.interactors.auth;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyLoginNotLockedOutInteractor_Factory implements Factory<VerifyLoginNotLockedOutInteractor> {
  /**
   * A plain SharedPreferences provider, so the PrefsBackupFile qualifier is not enforced here. It
   * must be the provider bound to that file, or the check reads a different store than the one
   * LoginInteractor writes.
   */
  private final Provider<SharedPreferences> prefsBackupFilePreferencesProvider;

  public VerifyLoginNotLockedOutInteractor_Factory(
      Provider<SharedPreferences> prefsBackupFilePreferencesProvider) {
    this.prefsBackupFilePreferencesProvider = prefsBackupFilePreferencesProvider;
  }

  @Override
  public VerifyLoginNotLockedOutInteractor get() {
    // Queries the provider on every call and returns a new interactor.
    return newInstance(prefsBackupFilePreferencesProvider.get());
  }

  public static VerifyLoginNotLockedOutInteractor_Factory create(
      Provider<SharedPreferences> prefsBackupFilePreferencesProvider) {
    return new VerifyLoginNotLockedOutInteractor_Factory(prefsBackupFilePreferencesProvider);
  }

  public static VerifyLoginNotLockedOutInteractor newInstance(SharedPreferences prefsBackupFilePreferences) {
    return new VerifyLoginNotLockedOutInteractor(prefsBackupFilePreferences);
  }
}
