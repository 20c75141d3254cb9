/*
 * Provides GetShowHelpEmailInteractor to dependency injection. create wraps a preferences
 * provider, and newInstance is the single place that calls the interactor's constructor. It is
 * used by get() and is also available to callers that already hold the preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetShowHelpEmailInteractor. Each get() fetches the preferences from the provider and creates a new
 * interactor.
 */
public final class GetShowHelpEmailInteractor_Factory implements Factory<GetShowHelpEmailInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowHelpEmailInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowHelpEmailInteractor get() {
    // The provider is read lazily here, so building the factory does not require the preferences
    // to exist yet.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowHelpEmailInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowHelpEmailInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowHelpEmailInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowHelpEmailInteractor(sharedPreferences);
  }
}
