/*
 * Dagger Factory that supplies IsLoggedInSuccessfullyInteractor instances, building a new one on
 * each get from whatever SharedPreferences its provider returns.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsLoggedInSuccessfullyInteractor_Factory implements Factory<IsLoggedInSuccessfullyInteractor> {
  // Stored unresolved so the preferences are fetched only when get runs, not when the factory is
  // made.
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public IsLoggedInSuccessfullyInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public IsLoggedInSuccessfullyInteractor get() {
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  // Wraps the provider in a new factory on each call; no instance is shared.
  public static IsLoggedInSuccessfullyInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new IsLoggedInSuccessfullyInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  // Direct construction from a resolved preferences object, used by get after it resolves the
  // provider.
  public static IsLoggedInSuccessfullyInteractor newInstance(
      SharedPreferences ncpMobileDataPreferences) {
    return new IsLoggedInSuccessfullyInteractor(ncpMobileDataPreferences);
  }
}
