/*
 * Provides GetHelpDeskEmailInteractor to the injection graph. The factory holds only a Provider of
 * SharedPreferences and asks it for a value on each get(). That value is passed through
 * newInstance to the constructor, so each call builds a new interactor. create() wraps a provider;
 * newInstance() takes preferences directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelpDeskEmailInteractor_Factory implements Factory<GetHelpDeskEmailInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetHelpDeskEmailInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetHelpDeskEmailInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetHelpDeskEmailInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetHelpDeskEmailInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetHelpDeskEmailInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetHelpDeskEmailInteractor(sharedPreferences);
  }
}
