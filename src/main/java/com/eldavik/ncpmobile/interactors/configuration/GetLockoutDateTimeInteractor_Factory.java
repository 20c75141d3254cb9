/*
 * Creates GetLockoutDateTimeInteractor for Dagger from a SharedPreferences provider; get resolves
 * the provider and passes the result to newInstance, which calls the constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLockoutDateTimeInteractor_Factory implements Factory<GetLockoutDateTimeInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetLockoutDateTimeInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetLockoutDateTimeInteractor get() {
    // The provider must yield the PrefsBackupFile preferences the interactor reads, because this
    // factory does not check the qualifier itself.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetLockoutDateTimeInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetLockoutDateTimeInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetLockoutDateTimeInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetLockoutDateTimeInteractor(sharedPreferences);
  }
}
