/*
 * Dagger Factory that builds an IsDidReviewInteractor from a SharedPreferences provider, creating
 * a new interactor on every get.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsDidReviewInteractor_Factory implements Factory<IsDidReviewInteractor> {
  // No qualifier appears here, so whoever builds this factory must pass the provider for the
  // NCPMobileData preferences that the interactor's constructor asks for.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IsDidReviewInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IsDidReviewInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static IsDidReviewInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IsDidReviewInteractor_Factory(sharedPreferencesProvider);
  }

  // Builds directly from a resolved SharedPreferences, skipping the provider.
  public static IsDidReviewInteractor newInstance(SharedPreferences sharedPreferences) {
    return new IsDidReviewInteractor(sharedPreferences);
  }
}
