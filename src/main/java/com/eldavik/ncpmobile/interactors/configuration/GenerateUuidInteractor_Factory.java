/*
 * Dagger factory for GenerateUuidInteractor. get() resolves the single preferences provider and
 * passes the result to newInstance, which calls the constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No caching: every get() builds a new interactor around whatever preferences object the provider
 * returns.
 */
public final class GenerateUuidInteractor_Factory implements Factory<GenerateUuidInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public GenerateUuidInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public GenerateUuidInteractor get() {
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static GenerateUuidInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new GenerateUuidInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  /**
   * Direct construction path for when the preferences object is already at hand.
   */
  public static GenerateUuidInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {
    return new GenerateUuidInteractor(ncpMobileDataPreferences);
  }
}
