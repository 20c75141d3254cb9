/*
 * Dagger Factory for IsGiftCardEligibleInteractor holding providers for the Application and the
 * preferences; get resolves both and builds a fresh interactor each time.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsGiftCardEligibleInteractor_Factory implements Factory<IsGiftCardEligibleInteractor> {
  // Both providers are resolved in get in constructor order, Application first, then preferences.
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IsGiftCardEligibleInteractor_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IsGiftCardEligibleInteractor get() {
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get());
  }

  // Builds a new factory around the two providers; it keeps no shared instance.
  public static IsGiftCardEligibleInteractor_Factory create(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IsGiftCardEligibleInteractor_Factory(applicationProvider, sharedPreferencesProvider);
  }

  // Direct construction from resolved values; get delegates here so both paths build the
  // interactor the same way.
  public static IsGiftCardEligibleInteractor newInstance(Application application,
      SharedPreferences sharedPreferences) {
    return new IsGiftCardEligibleInteractor(application, sharedPreferences);
  }
}
