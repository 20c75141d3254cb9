/*
 * Dagger factory for GetCurrentEditableScannedItemInfoInteractor. get() resolves the
 * SharedPreferences and forwards the Gson provider unresolved. create() and newInstance() are the
 * static routes to the factory and to the interactor.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentEditableScannedItemInfoInteractor_Factory implements Factory<GetCurrentEditableScannedItemInfoInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public GetCurrentEditableScannedItemInfoInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetCurrentEditableScannedItemInfoInteractor get() {
    // The preferences are resolved now and the Gson provider is passed as-is, matching the
    // constructor, which takes a Provider for Gson only.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider);
  }

  /**
   * Only stores both providers.
   */
  public static GetCurrentEditableScannedItemInfoInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new GetCurrentEditableScannedItemInfoInteractor_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Takes ready preferences but still a Provider for Gson, since the interactor resolves Gson per
   * value.
   */
  public static GetCurrentEditableScannedItemInfoInteractor newInstance(
      SharedPreferences sharedPreferences, Provider<Gson> gsonProvider) {
    return new GetCurrentEditableScannedItemInfoInteractor(sharedPreferences, gsonProvider);
  }
}
