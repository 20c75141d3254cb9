/*
 * Builds GetUidInteractor, obtaining the NCPMobileData preferences from a provider on each get()
 * call and returning a new interactor. create() only wraps the provider, and newInstance() builds
 * the interactor from preferences already in hand.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUidInteractor_Factory implements Factory<GetUidInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public GetUidInteractor_Factory(Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  /**
   * Each call returns a distinct interactor instance.
   */
  @Override
  public GetUidInteractor get() {
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static GetUidInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new GetUidInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  public static GetUidInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {
    return new GetUidInteractor(ncpMobileDataPreferences);
  }
}
