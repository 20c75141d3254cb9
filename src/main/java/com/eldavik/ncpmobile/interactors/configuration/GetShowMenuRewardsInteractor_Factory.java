/*
 * Builds GetShowMenuRewardsInteractor for the injector. create() wraps a preferences provider,
 * get() resolves it at the moment of the call, and newInstance() holds the one constructor call,
 * so it is the only place to adjust if the interactor's parameters change.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetShowMenuRewardsInteractor. Each get() fetches the preferences from the provider and creates a new
 * interactor.
 */
public final class GetShowMenuRewardsInteractor_Factory implements Factory<GetShowMenuRewardsInteractor> {
  /**
   * Left unresolved by the constructor, so building the factory does not yet require the
   * preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowMenuRewardsInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowMenuRewardsInteractor get() {
    // Resolved on each call; whether interactors share one instance follows the provider's scope.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowMenuRewardsInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowMenuRewardsInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowMenuRewardsInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowMenuRewardsInteractor(sharedPreferences);
  }
}
