/*
 * Supplies GetHelpEmailInteractor to the injection graph. Each get() resolves SharedPreferences
 * from the Provider field and builds a new interactor through newInstance. create() wraps a
 * provider in a new factory. newInstance() lets a caller that already holds preferences skip the
 * provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelpEmailInteractor_Factory implements Factory<GetHelpEmailInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetHelpEmailInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetHelpEmailInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetHelpEmailInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetHelpEmailInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetHelpEmailInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetHelpEmailInteractor(sharedPreferences);
  }
}
