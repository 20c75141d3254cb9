/*
 * Supplies GetCandidateHasClickedInteractor objects for injection. create() keeps the
 * SharedPreferences provider, and each get() draws preferences from it and builds a new interactor
 * through newInstance().
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCandidateHasClickedInteractor_Factory
    implements Factory<GetCandidateHasClickedInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetCandidateHasClickedInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetCandidateHasClickedInteractor get() {
    // Nothing is cached here, so each call produces a separate interactor built from the
    // provider's current result.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetCandidateHasClickedInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetCandidateHasClickedInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the interactor directly from a preferences object, skipping the provider, for
   * callers that already hold one.
   */
  public static GetCandidateHasClickedInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetCandidateHasClickedInteractor(sharedPreferences);
  }
}
