/*
 * Dagger factory for GetRewardPointsCountInteractor. create wraps a SharedPreferences provider,
 * and each get resolves that provider and forwards the instance to newInstance, which runs the
 * constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRewardPointsCountInteractor_Factory implements Factory<GetRewardPointsCountInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public GetRewardPointsCountInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public GetRewardPointsCountInteractor get() {
    // Constructs a new interactor on each call rather than reusing one.
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static GetRewardPointsCountInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new GetRewardPointsCountInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  /**
   * Static entry for building from an already-resolved preferences instance.
   */
  public static GetRewardPointsCountInteractor newInstance(
      SharedPreferences ncpMobileDataPreferences) {
    return new GetRewardPointsCountInteractor(ncpMobileDataPreferences);
  }
}
