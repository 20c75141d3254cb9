/*
 * Makes GetLanguageSettingFromPreferencesInteractor injectable. The factory holds a Provider of
 * SharedPreferences and resolves it only inside get(). It then forwards the result to newInstance,
 * which builds a new interactor, so repeated calls never share an instance. The static create()
 * builds a factory from a provider. The static newInstance() is for callers that already have the
 * preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLanguageSettingFromPreferencesInteractor_Factory
    implements Factory<GetLanguageSettingFromPreferencesInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetLanguageSettingFromPreferencesInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetLanguageSettingFromPreferencesInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetLanguageSettingFromPreferencesInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetLanguageSettingFromPreferencesInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetLanguageSettingFromPreferencesInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetLanguageSettingFromPreferencesInteractor(sharedPreferences);
  }
}
