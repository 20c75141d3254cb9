/*
 * Builds GetLastNameInteractor objects for Dagger from one preferences provider, making a new
 * interactor on each get().
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastNameInteractor_Factory implements Factory<GetLastNameInteractor> {
  /**
   * Must be the provider bound to "NCPMobileData", because the interactor reads "lastName" from
   * that file.
   */
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public GetLastNameInteractor_Factory(Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public GetLastNameInteractor get() {
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public static GetLastNameInteractor_Factory create(Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new GetLastNameInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  public static GetLastNameInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {
    return new GetLastNameInteractor(ncpMobileDataPreferences);
  }
}
