/*
 * Lets the injection graph obtain GetIsCandidateSurveyUrlNativeInteractor. The factory stores a
 * Provider of SharedPreferences and resolves it each time get() runs. The resulting preferences
 * pass through newInstance to the constructor, so every get() returns a separate interactor.
 * create() builds a factory around a provider, and newInstance() accepts preferences directly for
 * callers that already have them.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsCandidateSurveyUrlNativeInteractor_Factory
    implements Factory<GetIsCandidateSurveyUrlNativeInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetIsCandidateSurveyUrlNativeInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetIsCandidateSurveyUrlNativeInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetIsCandidateSurveyUrlNativeInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetIsCandidateSurveyUrlNativeInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetIsCandidateSurveyUrlNativeInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetIsCandidateSurveyUrlNativeInteractor(sharedPreferences);
  }
}
