/*
 * Builds GetCustomFirstNameInteractor objects for Dagger from a single preferences provider,
 * making a new interactor on each get().
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomFirstNameInteractor_Factory implements Factory<GetCustomFirstNameInteractor> {
  /**
   * Must be the provider bound to "NCPMobileData", because that is the name the interactor's
   * constructor asks for; the factory itself does not check this.
   */
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public GetCustomFirstNameInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public GetCustomFirstNameInteractor get() {
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  /**
   * Only stores the provider; no value is resolved until get() is called.
   */
  public static GetCustomFirstNameInteractor_Factory create(Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new GetCustomFirstNameInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  public static GetCustomFirstNameInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {
    return new GetCustomFirstNameInteractor(ncpMobileDataPreferences);
  }
}
