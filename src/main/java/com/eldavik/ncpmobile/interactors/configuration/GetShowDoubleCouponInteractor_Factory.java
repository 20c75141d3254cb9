/*
 * Supplies GetShowDoubleCouponInteractor to Dagger. It asks the held SharedPreferences provider on
 * every get and hands the result to newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowDoubleCouponInteractor_Factory implements Factory<GetShowDoubleCouponInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowDoubleCouponInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowDoubleCouponInteractor get() {
    // Each call builds a fresh interactor, and the provider's scope decides whether they share one
    // preferences object.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowDoubleCouponInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowDoubleCouponInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the interactor straight from a preferences object and skips the provider.
   */
  public static GetShowDoubleCouponInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowDoubleCouponInteractor(sharedPreferences);
  }
}
