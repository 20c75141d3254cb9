/*
 * Dagger factory that produces GetShowStoreCouponFaceValueInteractor objects from a
 * SharedPreferences Provider. Its get() pulls the current store from the provider and routes it
 * through the static newInstance. The static create method wraps a provider, and newInstance
 * builds an interactor from a given store.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowStoreCouponFaceValueInteractor_Factory implements Factory<GetShowStoreCouponFaceValueInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowStoreCouponFaceValueInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowStoreCouponFaceValueInteractor get() {
    // Nothing is cached, so each get() asks the provider again and constructs a new interactor.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowStoreCouponFaceValueInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowStoreCouponFaceValueInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowStoreCouponFaceValueInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetShowStoreCouponFaceValueInteractor(sharedPreferences);
  }
}
