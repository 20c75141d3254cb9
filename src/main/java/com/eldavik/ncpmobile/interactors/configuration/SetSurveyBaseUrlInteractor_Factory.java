/*
 * Dagger factory for SetSurveyBaseUrlInteractor. get() reads the held SharedPreferences provider
 * and builds a new interactor via newInstance on each call.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSurveyBaseUrlInteractor_Factory implements Factory<SetSurveyBaseUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetSurveyBaseUrlInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetSurveyBaseUrlInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Only stores the provider; reading is deferred to get().
   */
  public static SetSurveyBaseUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetSurveyBaseUrlInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetSurveyBaseUrlInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetSurveyBaseUrlInteractor(sharedPreferences);
  }
}
