/*
 * Lets the injection graph create GetFaqUrlInteractor. get() pulls SharedPreferences from the
 * stored Provider at call time and hands it to newInstance. Repeated calls yield distinct
 * interactors. create() and newInstance() are static shortcuts for wrapping a provider or passing
 * preferences in directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFaqUrlInteractor_Factory implements Factory<GetFaqUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetFaqUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetFaqUrlInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetFaqUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetFaqUrlInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetFaqUrlInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetFaqUrlInteractor(sharedPreferences);
  }
}
