/*
 * Dagger factory that builds GetShowShopTrackerInteractor from a provided SharedPreferences. The
 * get() method fetches the store from the Provider field and delegates to the static newInstance.
 * The static create method only wraps the given provider in a new factory.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowShopTrackerInteractor_Factory implements Factory<GetShowShopTrackerInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowShopTrackerInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowShopTrackerInteractor get() {
    // Every call yields a fresh interactor because the result of newInstance is not stored.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowShopTrackerInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowShopTrackerInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowShopTrackerInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowShopTrackerInteractor(sharedPreferences);
  }
}
