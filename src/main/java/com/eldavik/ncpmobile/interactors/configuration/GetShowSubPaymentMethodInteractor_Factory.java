/*
 * Dagger factory for GetShowSubPaymentMethodInteractor holding one SharedPreferences Provider. Its
 * get() fetches the store from that provider and hands it to the static newInstance. The static
 * create method wraps a provider, and newInstance constructs an interactor from a supplied store.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowSubPaymentMethodInteractor_Factory implements Factory<GetShowSubPaymentMethodInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowSubPaymentMethodInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowSubPaymentMethodInteractor get() {
    // The provider is queried again on each call, so every get() returns a different interactor.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowSubPaymentMethodInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowSubPaymentMethodInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowSubPaymentMethodInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetShowSubPaymentMethodInteractor(sharedPreferences);
  }
}
