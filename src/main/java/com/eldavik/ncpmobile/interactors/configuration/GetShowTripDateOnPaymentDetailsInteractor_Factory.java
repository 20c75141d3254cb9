/*
 * Dagger factory that creates GetShowTripDateOnPaymentDetailsInteractor from a SharedPreferences
 * Provider. The get() method resolves the provider and forwards the store to the static
 * newInstance. The static create method builds the factory from a provider, and newInstance builds
 * an interactor from a store without going through any provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowTripDateOnPaymentDetailsInteractor_Factory implements Factory<GetShowTripDateOnPaymentDetailsInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowTripDateOnPaymentDetailsInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowTripDateOnPaymentDetailsInteractor get() {
    // The provider is called on every get(), and no interactor is cached, so each call returns a
    // new object.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowTripDateOnPaymentDetailsInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowTripDateOnPaymentDetailsInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowTripDateOnPaymentDetailsInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetShowTripDateOnPaymentDetailsInteractor(sharedPreferences);
  }
}
