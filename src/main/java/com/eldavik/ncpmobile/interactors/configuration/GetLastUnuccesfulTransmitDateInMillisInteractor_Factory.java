/*
 * Dagger factory for GetLastUnuccesfulTransmitDateInMillisInteractor; get resolves the
 * SharedPreferences provider and forwards it to newInstance, while create wraps a provider in a
 * new factory instance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastUnuccesfulTransmitDateInMillisInteractor_Factory implements Factory<GetLastUnuccesfulTransmitDateInMillisInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetLastUnuccesfulTransmitDateInMillisInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetLastUnuccesfulTransmitDateInMillisInteractor get() {
    // Resolved on each call with nothing kept here, so repeated get calls return separate
    // interactors.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetLastUnuccesfulTransmitDateInMillisInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetLastUnuccesfulTransmitDateInMillisInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the interactor directly from a SharedPreferences already in hand, without any
   * provider.
   */
  public static GetLastUnuccesfulTransmitDateInMillisInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetLastUnuccesfulTransmitDateInMillisInteractor(sharedPreferences);
  }
}
