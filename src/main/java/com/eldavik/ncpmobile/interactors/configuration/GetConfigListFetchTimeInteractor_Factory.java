/*
 * Supplies GetConfigListFetchTimeInteractor objects for injection. create() stores a
 * SharedPreferences provider, and each get() draws preferences from it and builds a new interactor
 * through newInstance().
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigListFetchTimeInteractor_Factory
    implements Factory<GetConfigListFetchTimeInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetConfigListFetchTimeInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetConfigListFetchTimeInteractor get() {
    // Nothing is cached here, so each call produces a separate interactor built from the
    // provider's current result.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetConfigListFetchTimeInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetConfigListFetchTimeInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the interactor directly from a preferences object, skipping the provider, for
   * callers that already hold one.
   */
  public static GetConfigListFetchTimeInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetConfigListFetchTimeInteractor(sharedPreferences);
  }
}
