/*
 * Supplies IsUserLoggedInInteractor instances to Dagger. create stores the preferences provider,
 * and get() resolves it on each call and passes it through newInstance to the constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserLoggedInInteractor_Factory implements Factory<IsUserLoggedInInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public IsUserLoggedInInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public IsUserLoggedInInteractor get() {
    // The provider is resolved at request time, so the factory itself holds no preferences object.
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static IsUserLoggedInInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new IsUserLoggedInInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  /**
   * Lets callers build the interactor from a preferences object they already hold.
   */
  public static IsUserLoggedInInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {
    return new IsUserLoggedInInteractor(ncpMobileDataPreferences);
  }
}
