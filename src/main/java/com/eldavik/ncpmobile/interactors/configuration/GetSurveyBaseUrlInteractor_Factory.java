/*
 * Builds GetSurveyBaseUrlInteractor, fetching SharedPreferences from its provider whenever get()
 * runs and giving a new interactor each time. create() builds the factory around a provider, and
 * newInstance() skips providers for callers that already hold the preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSurveyBaseUrlInteractor_Factory implements Factory<GetSurveyBaseUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetSurveyBaseUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Nothing is cached: two get() calls produce two interactors.
   */
  @Override
  public GetSurveyBaseUrlInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetSurveyBaseUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetSurveyBaseUrlInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetSurveyBaseUrlInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetSurveyBaseUrlInteractor(sharedPreferences);
  }
}
