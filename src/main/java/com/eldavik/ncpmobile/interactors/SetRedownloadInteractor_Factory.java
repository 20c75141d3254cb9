/*
 * Dagger factory that builds SetRedownloadInteractor around a SharedPreferences provider.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRedownloadInteractor_Factory implements Factory<SetRedownloadInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetRedownloadInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetRedownloadInteractor get() {
    // The provider is queried on each call, not once at construction.
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Static creation path used by the container; it only wraps the provider.
   */
  public static SetRedownloadInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetRedownloadInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Direct construction from an already resolved preferences object.
   */
  public static SetRedownloadInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetRedownloadInteractor(sharedPreferences);
  }
}
