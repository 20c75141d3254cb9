/*
 * Dagger factory for SetConfigPanelistSupportCenterPhoneInteractor: the constructor or create()
 * keeps one SharedPreferences provider, and get() resolves it on each call and hands it to
 * newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetConfigPanelistSupportCenterPhoneInteractor_Factory implements Factory<SetConfigPanelistSupportCenterPhoneInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetConfigPanelistSupportCenterPhoneInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * A new interactor comes back from every call; the factory holds no instance of its own, so any
   * sharing must come from the scope that uses this factory.
   */
  @Override
  public SetConfigPanelistSupportCenterPhoneInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetConfigPanelistSupportCenterPhoneInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetConfigPanelistSupportCenterPhoneInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetConfigPanelistSupportCenterPhoneInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetConfigPanelistSupportCenterPhoneInteractor(sharedPreferences);
  }
}
