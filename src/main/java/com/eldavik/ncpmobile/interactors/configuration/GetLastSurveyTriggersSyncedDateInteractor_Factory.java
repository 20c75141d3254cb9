/*
 * Provides GetLastSurveyTriggersSyncedDateInteractor to Dagger by resolving the stored
 * SharedPreferences provider inside get and forwarding the result to newInstance; create and
 * newInstance are static entry points that build the factory, or the interactor without going
 * through a provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSurveyTriggersSyncedDateInteractor_Factory implements Factory<GetLastSurveyTriggersSyncedDateInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetLastSurveyTriggersSyncedDateInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetLastSurveyTriggersSyncedDateInteractor get() {
    // Each call produces a distinct interactor; the provider decides whether the preferences
    // object is shared.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetLastSurveyTriggersSyncedDateInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetLastSurveyTriggersSyncedDateInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetLastSurveyTriggersSyncedDateInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetLastSurveyTriggersSyncedDateInteractor(sharedPreferences);
  }
}
