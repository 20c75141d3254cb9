/*
 * Dagger factory for GetTutorialStatusInteractor. The create method stores the preferences
 * provider, and each get resolves it and passes the SharedPreferences to newInstance for a new
 * interactor.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTutorialStatusInteractor_Factory implements Factory<GetTutorialStatusInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetTutorialStatusInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetTutorialStatusInteractor get() {
    // The preferences are resolved at construction because the interactor's constructor takes the
    // instance itself rather than a provider.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetTutorialStatusInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetTutorialStatusInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetTutorialStatusInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetTutorialStatusInteractor(sharedPreferences);
  }
}
