/*
 * Dagger factory for GetRedeem2faTriesInteractor. The provider captured by create or the
 * constructor is consulted on every get, and newInstance turns the resolved preferences into a new
 * interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRedeem2faTriesInteractor_Factory implements Factory<GetRedeem2faTriesInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetRedeem2faTriesInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetRedeem2faTriesInteractor get() {
    // Nothing is cached, so each call constructs a new interactor.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetRedeem2faTriesInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetRedeem2faTriesInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetRedeem2faTriesInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetRedeem2faTriesInteractor(sharedPreferences);
  }
}
