/*
 * Dagger factory for GetReviewIntervalInteractor. create stores the SharedPreferences provider,
 * and get resolves it on each call, passing the result to newInstance to build a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReviewIntervalInteractor_Factory implements Factory<GetReviewIntervalInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetReviewIntervalInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetReviewIntervalInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetReviewIntervalInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetReviewIntervalInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the interactor directly from a resolved SharedPreferences instance.
   */
  public static GetReviewIntervalInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetReviewIntervalInteractor(sharedPreferences);
  }
}
