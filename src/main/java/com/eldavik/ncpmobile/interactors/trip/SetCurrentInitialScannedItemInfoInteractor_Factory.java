/*
 * Dagger factory that builds the interactor for storing the current initial scanned item info.
 * create wires in two providers. get resolves the SharedPreferences right away but hands over the
 * Gson provider unresolved, so no Gson instance is fetched while the interactor is being built.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentInitialScannedItemInfoInteractor_Factory implements Factory<SetCurrentInitialScannedItemInfoInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SetCurrentInitialScannedItemInfoInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SetCurrentInitialScannedItemInfoInteractor get() {
    // Each call builds a new interactor and queries the preferences provider again. The Gson
    // provider itself is passed on rather than queried.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider);
  }

  public static SetCurrentInitialScannedItemInfoInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new SetCurrentInitialScannedItemInfoInteractor_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static SetCurrentInitialScannedItemInfoInteractor newInstance(
      SharedPreferences sharedPreferences, Provider<Gson> gsonProvider) {
    return new SetCurrentInitialScannedItemInfoInteractor(sharedPreferences, gsonProvider);
  }
}
