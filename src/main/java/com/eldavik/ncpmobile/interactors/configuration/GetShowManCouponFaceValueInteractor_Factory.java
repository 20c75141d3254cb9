/*
 * Supplies GetShowManCouponFaceValueInteractor to dependency injection through a wrapped
 * preferences provider. create builds the factory, get() fetches preferences and delegates to
 * newInstance, and newInstance runs the constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetShowManCouponFaceValueInteractor. Each get() fetches the preferences from the provider and creates a new
 * interactor.
 */
public final class GetShowManCouponFaceValueInteractor_Factory implements Factory<GetShowManCouponFaceValueInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowManCouponFaceValueInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowManCouponFaceValueInteractor get() {
    // Nothing is cached, so two get() calls give two separate interactors, each over whatever
    // preferences the provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowManCouponFaceValueInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowManCouponFaceValueInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Callers that already hold the preferences can build the interactor here without a provider.
   */
  public static GetShowManCouponFaceValueInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowManCouponFaceValueInteractor(sharedPreferences);
  }
}
