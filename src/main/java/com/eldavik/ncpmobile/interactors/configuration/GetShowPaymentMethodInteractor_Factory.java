/*
 * Builds GetShowPaymentMethodInteractor for the injector. create() wraps a provider, get()
 * resolves it at call time and passes the result to newInstance(), and newInstance() is the one
 * place the constructor is called.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetShowPaymentMethodInteractor. Each get() fetches the preferences from the provider and creates a new
 * interactor.
 */
public final class GetShowPaymentMethodInteractor_Factory implements Factory<GetShowPaymentMethodInteractor> {
  /**
   * Held unresolved, so building the factory does not yet request the preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowPaymentMethodInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowPaymentMethodInteractor get() {
    // The provider is asked on each call, so interactors share one SharedPreferences only if the
    // provider is scoped to hand one out.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowPaymentMethodInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowPaymentMethodInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowPaymentMethodInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowPaymentMethodInteractor(sharedPreferences);
  }
}
