/*
 * A Dagger factory that creates GetNlsTokenInteractor objects, each wrapping the preferences
 * instance its provider returns.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNlsTokenInteractor_Factory implements Factory<GetNlsTokenInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetNlsTokenInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetNlsTokenInteractor get() {
    // The provider is consulted anew on each get, so repeated calls never hand back the same
    // interactor.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetNlsTokenInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetNlsTokenInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Used by get, and open to callers that construct the interactor by hand.
   */
  public static GetNlsTokenInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetNlsTokenInteractor(sharedPreferences);
  }
}
