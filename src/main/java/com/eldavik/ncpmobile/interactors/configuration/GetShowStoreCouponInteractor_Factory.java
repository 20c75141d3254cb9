/*
 * Dagger factory for GetShowStoreCouponInteractor built around a SharedPreferences Provider. The
 * get() method takes the store from that provider and passes it to the static newInstance. The
 * static create method simply wraps a provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowStoreCouponInteractor_Factory implements Factory<GetShowStoreCouponInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowStoreCouponInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowStoreCouponInteractor get() {
    // Each call asks the provider for the store and constructs a new interactor, with no instance
    // reuse here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowStoreCouponInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowStoreCouponInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowStoreCouponInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowStoreCouponInteractor(sharedPreferences);
  }
}
