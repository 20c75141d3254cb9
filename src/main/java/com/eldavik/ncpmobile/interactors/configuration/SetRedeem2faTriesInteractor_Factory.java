/*
 * Dagger factory for SetRedeem2faTriesInteractor. get() pulls preferences from the held provider
 * and passes them to newInstance, giving a new interactor per call.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRedeem2faTriesInteractor_Factory implements Factory<SetRedeem2faTriesInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetRedeem2faTriesInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetRedeem2faTriesInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetRedeem2faTriesInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetRedeem2faTriesInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static SetRedeem2faTriesInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetRedeem2faTriesInteractor(sharedPreferences);
  }
}
