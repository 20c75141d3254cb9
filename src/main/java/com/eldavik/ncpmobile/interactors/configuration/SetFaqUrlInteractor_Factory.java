/*
 * Builds SetFaqUrlInteractor objects for Dagger. It holds a SharedPreferences provider, and each
 * get call fetches preferences from it and constructs a new interactor through the static
 * newInstance. create wraps a provider in a new factory.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFaqUrlInteractor_Factory implements Factory<SetFaqUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetFaqUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetFaqUrlInteractor get() {
    // Each call yields a distinct interactor, because newInstance always uses new.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetFaqUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetFaqUrlInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetFaqUrlInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetFaqUrlInteractor(sharedPreferences);
  }
}
