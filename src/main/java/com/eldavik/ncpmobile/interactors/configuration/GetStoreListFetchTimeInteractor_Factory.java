/*
 * Builds GetStoreListFetchTimeInteractor, pulling SharedPreferences from its provider each time
 * get() runs, so every call returns a new interactor. create() wraps a provider in a new factory,
 * and newInstance() builds the interactor from ready SharedPreferences without any provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreListFetchTimeInteractor_Factory implements Factory<GetStoreListFetchTimeInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetStoreListFetchTimeInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The provider is consulted here, on each call, not when the factory is constructed.
   */
  @Override
  public GetStoreListFetchTimeInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetStoreListFetchTimeInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetStoreListFetchTimeInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetStoreListFetchTimeInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetStoreListFetchTimeInteractor(sharedPreferences);
  }
}
