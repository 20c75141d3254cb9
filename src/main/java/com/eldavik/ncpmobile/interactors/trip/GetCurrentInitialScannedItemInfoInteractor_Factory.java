/*
 * Dagger factory for GetCurrentInitialScannedItemInfoInteractor. get() resolves the preferences
 * provider but forwards the Gson provider unresolved. The static create() and newInstance() offer
 * direct construction.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentInitialScannedItemInfoInteractor_Factory implements Factory<GetCurrentInitialScannedItemInfoInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public GetCurrentInitialScannedItemInfoInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetCurrentInitialScannedItemInfoInteractor get() {
    // A new interactor is built on every call. The preferences come from the provider each time,
    // while Gson stays deferred inside the interactor.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider);
  }

  /**
   * Wraps the providers only, and resolves nothing.
   */
  public static GetCurrentInitialScannedItemInfoInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new GetCurrentInitialScannedItemInfoInteractor_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Expects resolved preferences and an unresolved Gson provider, as the constructor does.
   */
  public static GetCurrentInitialScannedItemInfoInteractor newInstance(
      SharedPreferences sharedPreferences, Provider<Gson> gsonProvider) {
    return new GetCurrentInitialScannedItemInfoInteractor(sharedPreferences, gsonProvider);
  }
}
