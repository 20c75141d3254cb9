/*
 * Dagger factory for GetLastPromptDateInteractor: get pulls the SharedPreferences from its
 * provider and hands it to newInstance, which calls the public constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastPromptDateInteractor_Factory implements Factory<GetLastPromptDateInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetLastPromptDateInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    // Keeps the provider rather than a resolved value, so resolution happens inside each get call.
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetLastPromptDateInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetLastPromptDateInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetLastPromptDateInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetLastPromptDateInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetLastPromptDateInteractor(sharedPreferences);
  }
}
