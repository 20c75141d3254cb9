/*
 * Dagger factory for GetShopTrackerGuidInteractor. The constructor or create() stores a
 * SharedPreferences provider. Each get() fetches preferences from it and passes them to
 * newInstance, which constructs the interactor. No instance is cached, so repeated get() calls
 * return distinct objects.
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopTrackerGuidInteractor_Factory implements Factory<GetShopTrackerGuidInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public GetShopTrackerGuidInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public GetShopTrackerGuidInteractor get() {
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static GetShopTrackerGuidInteractor_Factory create(Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new GetShopTrackerGuidInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  /**
   * Constructs the interactor straight from the given preferences, without the stored provider.
   */
  public static GetShopTrackerGuidInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {
    return new GetShopTrackerGuidInteractor(ncpMobileDataPreferences);
  }
}
