/*
 * Supplies GetCandidateRewardUrlInteractor objects for injection. create() stores a
 * SharedPreferences provider, and each get() draws preferences from it and builds a new interactor
 * through newInstance().
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCandidateRewardUrlInteractor_Factory
    implements Factory<GetCandidateRewardUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetCandidateRewardUrlInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetCandidateRewardUrlInteractor get() {
    // Nothing is cached here, so each call produces a separate interactor built from the
    // provider's current result.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetCandidateRewardUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetCandidateRewardUrlInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the interactor directly from a preferences object, skipping the provider, for
   * callers that already hold one.
   */
  public static GetCandidateRewardUrlInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetCandidateRewardUrlInteractor(sharedPreferences);
  }
}
