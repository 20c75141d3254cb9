/*
 * Supplies GetCandidateStatusInteractor objects for injection. create() stores a SharedPreferences
 * provider, and each get() draws preferences from it and builds a new interactor through
 * newInstance().
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCandidateStatusInteractor_Factory
    implements Factory<GetCandidateStatusInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetCandidateStatusInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetCandidateStatusInteractor get() {
    // Nothing is cached here, so each call produces a separate interactor built from the
    // provider's current result.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetCandidateStatusInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetCandidateStatusInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the interactor directly from a preferences object, skipping the provider, for
   * callers that already hold one.
   */
  public static GetCandidateStatusInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetCandidateStatusInteractor(sharedPreferences);
  }
}
