/*
 * Dagger factory for GetShowStoreCouponSourceInteractor. It keeps a SharedPreferences Provider,
 * and get() obtains the store from it and delegates to the static newInstance. The static create
 * method builds the factory from a provider, and newInstance builds the interactor from a store.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowStoreCouponSourceInteractor_Factory implements Factory<GetShowStoreCouponSourceInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowStoreCouponSourceInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowStoreCouponSourceInteractor get() {
    // The provider is read anew on every call, and the new interactor is returned without caching.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowStoreCouponSourceInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowStoreCouponSourceInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowStoreCouponSourceInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetShowStoreCouponSourceInteractor(sharedPreferences);
  }
}
