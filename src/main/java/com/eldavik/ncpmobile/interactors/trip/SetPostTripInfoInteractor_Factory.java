/*
 * Dagger factory for the post-trip info setter. get resolves SharedPreferences each time but
 * forwards the Gson provider itself, because the interactor fetches Gson only when it saves a
 * non-null value. create and newInstance are the static entry points used to wire and construct
 * it.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPostTripInfoInteractor_Factory implements Factory<SetPostTripInfoInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SetPostTripInfoInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SetPostTripInfoInteractor get() {
    return newInstance(sharedPreferencesProvider.get(), gsonProvider);
  }

  public static SetPostTripInfoInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new SetPostTripInfoInteractor_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Takes the preferences already resolved and the Gson provider unresolved, matching the
   * interactor constructor.
   */
  public static SetPostTripInfoInteractor newInstance(SharedPreferences sharedPreferences,
      Provider<Gson> gsonProvider) {
    return new SetPostTripInfoInteractor(sharedPreferences, gsonProvider);
  }
}
