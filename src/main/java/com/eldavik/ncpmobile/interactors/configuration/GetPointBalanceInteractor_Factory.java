/*
 * Dagger factory that builds GetPointBalanceInteractor. create wraps a SharedPreferences provider;
 * each get call pulls a preferences instance from that provider and hands it to newInstance, which
 * runs the constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPointBalanceInteractor_Factory implements Factory<GetPointBalanceInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public GetPointBalanceInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public GetPointBalanceInteractor get() {
    // A new interactor is constructed on every call; whether the same preferences object is reused
    // depends on the provider.
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static GetPointBalanceInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new GetPointBalanceInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  public static GetPointBalanceInteractor newInstance(
      SharedPreferences ncpMobileDataPreferences) {
    return new GetPointBalanceInteractor(ncpMobileDataPreferences);
  }
}
