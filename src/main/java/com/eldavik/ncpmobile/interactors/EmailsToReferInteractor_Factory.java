/*
 * Dagger factory building the emails-to-refer interactor from a SharedPreferences provider, which
 * is expected to supply the "PrefsBackupFile" preferences named on the interactor's constructor.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailsToReferInteractor_Factory implements Factory<EmailsToReferInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EmailsToReferInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call makes a new interactor, but state lives only in the preferences, so separate
   * instances see the same stored set.
   */
  @Override
  public EmailsToReferInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static EmailsToReferInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EmailsToReferInteractor_Factory(sharedPreferencesProvider);
  }

  public static EmailsToReferInteractor newInstance(SharedPreferences sharedPreferences) {
    return new EmailsToReferInteractor(sharedPreferences);
  }
}
