/*
 * Supplies APIRetryInteractor instances for dependency injection. get pulls the SharedPreferences
 * from its provider and calls the constructor each time, so every get builds a new instance,
 * though all of them share the class's static retry state. newInstance builds one directly from a
 * preferences object.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APIRetryInteractor_Factory implements Factory<APIRetryInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public APIRetryInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public APIRetryInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static APIRetryInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new APIRetryInteractor_Factory(sharedPreferencesProvider);
  }

  public static APIRetryInteractor newInstance(SharedPreferences sharedPreferences) {
    return new APIRetryInteractor(sharedPreferences);
  }
}
