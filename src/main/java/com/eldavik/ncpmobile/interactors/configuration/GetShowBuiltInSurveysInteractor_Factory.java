/*
 * Supplies GetShowBuiltInSurveysInteractor to Dagger. On every get it fetches SharedPreferences
 * from the held provider and wraps it in a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowBuiltInSurveysInteractor_Factory implements Factory<GetShowBuiltInSurveysInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowBuiltInSurveysInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowBuiltInSurveysInteractor get() {
    // The provider is consulted again per call, so its scoping decides whether instances share one
    // preferences object.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowBuiltInSurveysInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowBuiltInSurveysInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds from a preferences object already at hand and skips the provider.
   */
  public static GetShowBuiltInSurveysInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowBuiltInSurveysInteractor(sharedPreferences);
  }
}
