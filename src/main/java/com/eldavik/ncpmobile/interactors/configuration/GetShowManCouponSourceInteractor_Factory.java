/*
 * Supplies GetShowManCouponSourceInteractor to dependency injection. create wraps the preferences
 * provider, get() takes preferences from it and delegates to newInstance, and newInstance alone
 * calls the constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetShowManCouponSourceInteractor. Each get() fetches the preferences from the provider and creates a new
 * interactor.
 */
public final class GetShowManCouponSourceInteractor_Factory implements Factory<GetShowManCouponSourceInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowManCouponSourceInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowManCouponSourceInteractor get() {
    // The provider is consulted on each call rather than at construction.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowManCouponSourceInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowManCouponSourceInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Callers that already hold the preferences can use this directly and skip the provider.
   */
  public static GetShowManCouponSourceInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowManCouponSourceInteractor(sharedPreferences);
  }
}
