/*
 * Dagger factory for SetRedeem2faLockoutMinutesInteractor. It keeps a SharedPreferences provider
 * and, on every get() call, reads it and builds a new interactor with newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRedeem2faLockoutMinutesInteractor_Factory implements Factory<SetRedeem2faLockoutMinutesInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetRedeem2faLockoutMinutesInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetRedeem2faLockoutMinutesInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Stores the provider only; nothing is read from it until get() is called.
   */
  public static SetRedeem2faLockoutMinutesInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetRedeem2faLockoutMinutesInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetRedeem2faLockoutMinutesInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetRedeem2faLockoutMinutesInteractor(sharedPreferences);
  }
}
