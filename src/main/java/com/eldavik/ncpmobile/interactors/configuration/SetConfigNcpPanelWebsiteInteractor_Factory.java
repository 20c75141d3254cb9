/*
 * Dagger factory for SetConfigNcpPanelWebsiteInteractor, holding one SharedPreferences provider
 * that get() resolves on each call before newInstance builds a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetConfigNcpPanelWebsiteInteractor_Factory implements Factory<SetConfigNcpPanelWebsiteInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetConfigNcpPanelWebsiteInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The provider is read only here, so a provider that fails throws its exception from get()
   * rather than when the factory is created.
   */
  @Override
  public SetConfigNcpPanelWebsiteInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetConfigNcpPanelWebsiteInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetConfigNcpPanelWebsiteInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetConfigNcpPanelWebsiteInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetConfigNcpPanelWebsiteInteractor(sharedPreferences);
  }
}
