/*
 * Provides GetShowMenuMyAccountInteractor to the injector. create() stores a provider of
 * SharedPreferences, get() resolves it when called, and both routes end in newInstance(), the only
 * place the constructor runs, which callers holding the preferences may also use directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetShowMenuMyAccountInteractor. Each get() fetches the preferences from the provider and creates a new
 * interactor.
 */
public final class GetShowMenuMyAccountInteractor_Factory implements Factory<GetShowMenuMyAccountInteractor> {
  /**
   * Only held by the constructor; nothing asks the provider for the preferences until get() runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowMenuMyAccountInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowMenuMyAccountInteractor get() {
    // Asks the provider on every call, so instance sharing depends on that provider's scope.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowMenuMyAccountInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowMenuMyAccountInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowMenuMyAccountInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowMenuMyAccountInteractor(sharedPreferences);
  }
}
