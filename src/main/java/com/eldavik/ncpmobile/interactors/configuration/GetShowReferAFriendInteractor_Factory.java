/*
 * Dagger factory for GetShowReferAFriendInteractor. It keeps a SharedPreferences Provider, and
 * get() turns the provider's current value into a new interactor through newInstance. The static
 * create method wraps a provider, and the static newInstance takes a store directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowReferAFriendInteractor_Factory implements Factory<GetShowReferAFriendInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowReferAFriendInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowReferAFriendInteractor get() {
    // The provider is consulted on every get(), so no interactor instance is reused between calls.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowReferAFriendInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowReferAFriendInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowReferAFriendInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowReferAFriendInteractor(sharedPreferences);
  }
}
