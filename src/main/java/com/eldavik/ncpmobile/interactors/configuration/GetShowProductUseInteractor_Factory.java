/*
 * Dagger factory for GetShowProductUseInteractor: get() pulls a SharedPreferences from the held
 * Provider and passes it to newInstance, while the static create and newInstance let wiring code
 * build the factory or the interactor directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowProductUseInteractor_Factory implements Factory<GetShowProductUseInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowProductUseInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowProductUseInteractor get() {
    // The provider is queried on every call, so each get() returns a new interactor rather than a
    // cached one.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowProductUseInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowProductUseInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowProductUseInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowProductUseInteractor(sharedPreferences);
  }
}
