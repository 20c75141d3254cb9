/*
 * Supplies ObserveFirstNameInteractor instances to Dagger from one SharedPreferences provider.
 * create stores the provider, and get() resolves it and passes it to newInstance, which calls the
 * constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFirstNameInteractor_Factory implements Factory<ObserveFirstNameInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ObserveFirstNameInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ObserveFirstNameInteractor get() {
    // A new interactor is built per call, using the provider's current preferences object.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ObserveFirstNameInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ObserveFirstNameInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Static path that needs no provider.
   */
  public static ObserveFirstNameInteractor newInstance(SharedPreferences sharedPreferences) {
    return new ObserveFirstNameInteractor(sharedPreferences);
  }
}
