/*
 * Lets Dagger create GetLastSuccessfulTransmitDateInMillisInteractor: get resolves the
 * SharedPreferences provider and calls newInstance, and create wraps a provider in a new factory.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSuccessfulTransmitDateInMillisInteractor_Factory implements Factory<GetLastSuccessfulTransmitDateInMillisInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetLastSuccessfulTransmitDateInMillisInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetLastSuccessfulTransmitDateInMillisInteractor get() {
    // Resolved on every call, so two get calls give two separate interactors, both reading
    // whichever preferences the provider returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetLastSuccessfulTransmitDateInMillisInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetLastSuccessfulTransmitDateInMillisInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a SharedPreferences.
   */
  public static GetLastSuccessfulTransmitDateInMillisInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetLastSuccessfulTransmitDateInMillisInteractor(sharedPreferences);
  }
}
