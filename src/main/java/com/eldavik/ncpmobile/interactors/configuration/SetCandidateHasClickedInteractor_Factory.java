/*
 * Dagger factory for SetCandidateHasClickedInteractor; the constructor or create() stores the
 * SharedPreferences provider, and each get() resolves it and passes it to newInstance to build a
 * new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCandidateHasClickedInteractor_Factory implements Factory<SetCandidateHasClickedInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetCandidateHasClickedInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The provider is expected to carry the JoinPreferences binding named on the interactor's
   * constructor; get() itself does not check which preferences it receives.
   */
  @Override
  public SetCandidateHasClickedInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetCandidateHasClickedInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetCandidateHasClickedInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetCandidateHasClickedInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetCandidateHasClickedInteractor(sharedPreferences);
  }
}
