/*
 * Dagger factory for GetLastSuccessfulTransmitDateInteractor, whose text date falls back to N/A
 * when nothing was stored; get resolves the stored provider and forwards the result to
 * newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSuccessfulTransmitDateInteractor_Factory implements Factory<GetLastSuccessfulTransmitDateInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetLastSuccessfulTransmitDateInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetLastSuccessfulTransmitDateInteractor get() {
    // A new interactor is built on each call; nothing is kept in this factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetLastSuccessfulTransmitDateInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetLastSuccessfulTransmitDateInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetLastSuccessfulTransmitDateInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetLastSuccessfulTransmitDateInteractor(sharedPreferences);
  }
}
