/*
 * Dagger factory for GetShowSurveysInAppInteractor. It stores a SharedPreferences Provider, and
 * get() resolves it and passes the store to the static newInstance. The static create method only
 * wraps a provider in a new factory.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowSurveysInAppInteractor_Factory implements Factory<GetShowSurveysInAppInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowSurveysInAppInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowSurveysInAppInteractor get() {
    // Because the result is not kept, each call queries the provider and builds a fresh
    // interactor.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowSurveysInAppInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowSurveysInAppInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowSurveysInAppInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowSurveysInAppInteractor(sharedPreferences);
  }
}
