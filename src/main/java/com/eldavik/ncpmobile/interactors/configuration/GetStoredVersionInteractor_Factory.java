/*
 * Builds GetStoredVersionInteractor: get() reads the SharedPreferences provider on each call and
 * passes the result to newInstance(), which calls the constructor directly. create() only wraps
 * the given provider in a new factory, so no preferences are fetched until get() is first called.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoredVersionInteractor_Factory implements Factory<GetStoredVersionInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetStoredVersionInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetStoredVersionInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetStoredVersionInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetStoredVersionInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetStoredVersionInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetStoredVersionInteractor(sharedPreferences);
  }
}
