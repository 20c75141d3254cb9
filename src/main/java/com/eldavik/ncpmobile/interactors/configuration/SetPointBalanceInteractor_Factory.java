/*
 * Dagger factory for SetPointBalanceInteractor. It holds a SharedPreferences provider, and get()
 * turns the provider's current value into a new interactor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPointBalanceInteractor_Factory implements Factory<SetPointBalanceInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public SetPointBalanceInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public SetPointBalanceInteractor get() {
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static SetPointBalanceInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new SetPointBalanceInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  /**
   * Builds the interactor straight from a preferences object, for callers that already have one in
   * hand.
   */
  public static SetPointBalanceInteractor newInstance(
      SharedPreferences ncpMobileDataPreferences) {
    return new SetPointBalanceInteractor(ncpMobileDataPreferences);
  }
}
