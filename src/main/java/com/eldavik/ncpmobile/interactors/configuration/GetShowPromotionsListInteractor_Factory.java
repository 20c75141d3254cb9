/*
 * Dagger factory that creates GetShowPromotionsListInteractor instances. Its get() takes a
 * SharedPreferences from the injected Provider and passes it through newInstance. The static
 * create method wraps a provider, and the static newInstance builds an interactor without one.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowPromotionsListInteractor_Factory implements Factory<GetShowPromotionsListInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowPromotionsListInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowPromotionsListInteractor get() {
    // A fresh interactor is built per call because nothing here caches the result.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowPromotionsListInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowPromotionsListInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowPromotionsListInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowPromotionsListInteractor(sharedPreferences);
  }
}
