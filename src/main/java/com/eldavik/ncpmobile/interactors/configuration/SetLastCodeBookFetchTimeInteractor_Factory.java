/*
 * Builds SetLastCodeBookFetchTimeInteractor objects for Dagger. A held SharedPreferences provider
 * is queried on each get call, and the result goes to newInstance, which calls the constructor.
 * create and newInstance are static, so they can build the factory or the interactor directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastCodeBookFetchTimeInteractor_Factory implements Factory<SetLastCodeBookFetchTimeInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetLastCodeBookFetchTimeInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetLastCodeBookFetchTimeInteractor get() {
    // Each get fetches from the provider again and returns a new interactor rather than a shared
    // one.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetLastCodeBookFetchTimeInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetLastCodeBookFetchTimeInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetLastCodeBookFetchTimeInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetLastCodeBookFetchTimeInteractor(sharedPreferences);
  }
}
