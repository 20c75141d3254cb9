/*
 * Dagger factory for GetRedeem2faLockoutMinutesInteractor. get pulls SharedPreferences from the
 * stored provider each time and passes it to newInstance, so every call yields a separate
 * interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRedeem2faLockoutMinutesInteractor_Factory implements Factory<GetRedeem2faLockoutMinutesInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetRedeem2faLockoutMinutesInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetRedeem2faLockoutMinutesInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static GetRedeem2faLockoutMinutesInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetRedeem2faLockoutMinutesInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Direct construction path taking an already-resolved SharedPreferences.
   */
  public static GetRedeem2faLockoutMinutesInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new GetRedeem2faLockoutMinutesInteractor(sharedPreferences);
  }
}
