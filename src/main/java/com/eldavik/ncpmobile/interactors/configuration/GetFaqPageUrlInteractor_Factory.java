/*
 * Creates GetFaqPageUrlInteractor objects for the injection graph. The Provider field is resolved
 * on each get(), and its SharedPreferences goes through newInstance into the constructor. create()
 * only wraps a provider in a new factory and resolves nothing. Every get() therefore produces a
 * separate interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFaqPageUrlInteractor_Factory implements Factory<GetFaqPageUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetFaqPageUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetFaqPageUrlInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetFaqPageUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetFaqPageUrlInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetFaqPageUrlInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetFaqPageUrlInteractor(sharedPreferences);
  }
}
