/*
 * Dagger factory for GetPrivacyUrlInteractor. create stores the preferences provider, and get
 * resolves it on each call and passes the result to newInstance, which invokes the interactor's
 * constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrivacyUrlInteractor_Factory implements Factory<GetPrivacyUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetPrivacyUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetPrivacyUrlInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetPrivacyUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetPrivacyUrlInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Needs no factory instance, only an already-resolved SharedPreferences object.
   */
  public static GetPrivacyUrlInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetPrivacyUrlInteractor(sharedPreferences);
  }
}
