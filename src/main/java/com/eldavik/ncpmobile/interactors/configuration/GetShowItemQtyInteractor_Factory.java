/*
 * Lets dependency injection build GetShowItemQtyInteractor. create wraps a preferences provider,
 * get() pulls from it and hands the result to newInstance, and newInstance calls the constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetShowItemQtyInteractor. Each get() fetches the preferences from the provider and creates a new
 * interactor.
 */
public final class GetShowItemQtyInteractor_Factory implements Factory<GetShowItemQtyInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowItemQtyInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowItemQtyInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Static creation keeps the factory independent of when the provider can first supply
   * preferences, and nothing is fetched until get().
   */
  public static GetShowItemQtyInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowItemQtyInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowItemQtyInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowItemQtyInteractor(sharedPreferences);
  }
}
