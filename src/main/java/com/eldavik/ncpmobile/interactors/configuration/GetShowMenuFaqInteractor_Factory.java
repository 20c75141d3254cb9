/*
 * Supplies GetShowMenuFaqInteractor to the injector: create() wraps a preferences provider, get()
 * passes its result to newInstance(), and newInstance() is the only place the constructor is
 * called, so changing the interactor's parameters only means changing it here and in the provider
 * field.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetShowMenuFaqInteractor. Each get() fetches the preferences from the provider and creates a new
 * interactor.
 */
public final class GetShowMenuFaqInteractor_Factory implements Factory<GetShowMenuFaqInteractor> {
  /**
   * Kept as a provider rather than resolved once, so building the factory does not yet need the
   * preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowMenuFaqInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowMenuFaqInteractor get() {
    // The provider is asked again on every call; whether interactors share one SharedPreferences
    // depends on how that provider is scoped.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowMenuFaqInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowMenuFaqInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowMenuFaqInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowMenuFaqInteractor(sharedPreferences);
  }
}
