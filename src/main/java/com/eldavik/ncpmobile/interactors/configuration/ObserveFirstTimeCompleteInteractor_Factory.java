/*
 * Supplies ObserveFirstTimeCompleteInteractor instances to Dagger from one SharedPreferences
 * provider. create stores the provider, and get() resolves it and passes it to newInstance, which
 * calls the constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFirstTimeCompleteInteractor_Factory implements Factory<ObserveFirstTimeCompleteInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ObserveFirstTimeCompleteInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ObserveFirstTimeCompleteInteractor get() {
    // The provider is read on every call, so each get() returns a separate interactor.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ObserveFirstTimeCompleteInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ObserveFirstTimeCompleteInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the interactor from a preferences object the caller already holds, with no provider
   * involved.
   */
  public static ObserveFirstTimeCompleteInteractor newInstance(SharedPreferences sharedPreferences) {
    return new ObserveFirstTimeCompleteInteractor(sharedPreferences);
  }
}
