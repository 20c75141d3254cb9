/*
 * Dagger factory for SetCurrentEditableScannedItemInfoInteractor; it resolves the shared
 * preferences on each get() call but hands the Gson provider itself to the interactor.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentEditableScannedItemInfoInteractor_Factory implements Factory<SetCurrentEditableScannedItemInfoInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SetCurrentEditableScannedItemInfoInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SetCurrentEditableScannedItemInfoInteractor get() {
    // Only the preferences provider is resolved here; the Gson provider is passed on unresolved,
    // so Gson is fetched later, inside each save.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider);
  }

  public static SetCurrentEditableScannedItemInfoInteractor_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new SetCurrentEditableScannedItemInfoInteractor_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Builds the interactor from a resolved preferences instance and a Gson provider that is still
   * unresolved.
   */
  public static SetCurrentEditableScannedItemInfoInteractor newInstance(SharedPreferences sharedPreferences, Provider<Gson> gsonProvider) {
    return new SetCurrentEditableScannedItemInfoInteractor(sharedPreferences, gsonProvider);
  }
}
