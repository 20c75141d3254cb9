/*
 * Dagger factory for SetCustomFirstNameInteractor: it keeps the NCPMobileData SharedPreferences
 * provider, and get() resolves it each call and passes it to newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCustomFirstNameInteractor_Factory implements Factory<SetCustomFirstNameInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public SetCustomFirstNameInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  /**
   * Unlike the apply-based interactors, the instance built here writes synchronously, so calling
   * set() on the main thread blocks until the disk write completes.
   */
  @Override
  public SetCustomFirstNameInteractor get() {
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static SetCustomFirstNameInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new SetCustomFirstNameInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  public static SetCustomFirstNameInteractor newInstance(
      SharedPreferences ncpMobileDataPreferences) {
    return new SetCustomFirstNameInteractor(ncpMobileDataPreferences);
  }
}
