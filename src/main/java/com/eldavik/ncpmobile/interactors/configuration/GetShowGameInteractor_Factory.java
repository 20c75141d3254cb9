/*
 * Lets dependency injection build GetShowGameInteractor. create wraps a preferences provider, and
 * each get() asks that provider for SharedPreferences and passes them to newInstance, which calls
 * the constructor. Whether get() receives the same preferences each time depends on the provider.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new interactor over the preferences the provider supplies.
 */
public final class GetShowGameInteractor_Factory implements Factory<GetShowGameInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowGameInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowGameInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowGameInteractor_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowGameInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Usable directly when the preferences are already at hand, bypassing the provider.
   */
  public static GetShowGameInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowGameInteractor(sharedPreferences);
  }
}
