/*
 * Supplies GetAutoContinueTimeInteractor objects for injection. create() stores a
 * SharedPreferences provider, and each get() draws preferences from it and builds a new interactor
 * through newInstance().
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAutoContinueTimeInteractor_Factory
    implements Factory<GetAutoContinueTimeInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetAutoContinueTimeInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetAutoContinueTimeInteractor get() {
    // No interactor is cached, so every call returns a distinct object built from whatever the
    // provider gives at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetAutoContinueTimeInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetAutoContinueTimeInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetAutoContinueTimeInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetAutoContinueTimeInteractor(sharedPreferences);
  }
}
