/*
 * Supplies GetPostTripInfoInteractor instances to Dagger. It resolves the preferences provider on
 * each get() but passes the Gson provider through unresolved.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostTripInfoInteractor_Factory implements Factory<GetPostTripInfoInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public GetPostTripInfoInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetPostTripInfoInteractor get() {
    // Only SharedPreferences is resolved here. The Gson Provider itself is handed to the
    // interactor, matching the constructor's Provider<Gson> parameter, and the interactor calls
    // get() on it lazily during each read.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider);
  }

  public static GetPostTripInfoInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    // Static helper that forwards both providers unchanged to the constructor.
    return new GetPostTripInfoInteractor_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /** Proxies {@link GetPostTripInfoInteractor#GetPostTripInfoInteractor}. */
  public static GetPostTripInfoInteractor newInstance(
      SharedPreferences sharedPreferences, Provider<Gson> gsonProvider) {
    return new GetPostTripInfoInteractor(sharedPreferences, gsonProvider);
  }
}
