/*
 * Makes GetHelpEmailBodyInteractor available for injection. The preferences come from the stored
 * Provider only when get() is called. They are then forwarded to newInstance, which constructs a
 * new interactor, so nothing is cached. The static create() pairs a provider with a new factory.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelpEmailBodyInteractor_Factory implements Factory<GetHelpEmailBodyInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetHelpEmailBodyInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetHelpEmailBodyInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetHelpEmailBodyInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetHelpEmailBodyInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetHelpEmailBodyInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetHelpEmailBodyInteractor(sharedPreferences);
  }
}
