/*
 * Builds GetShowMenuMessageCenterInteractor for the injector. The static create() wraps a
 * preferences provider, the instance get() resolves that provider and delegates to newInstance(),
 * and newInstance() holds the single constructor call, so it is the one spot to adjust if the
 * interactor's parameters change.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetShowMenuMessageCenterInteractor. Each get() fetches the preferences from the provider and creates a new
 * interactor.
 */
public final class GetShowMenuMessageCenterInteractor_Factory implements Factory<GetShowMenuMessageCenterInteractor> {
  /**
   * Stored unresolved; the preferences are first requested when get() runs, not when the factory
   * is built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowMenuMessageCenterInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowMenuMessageCenterInteractor get() {
    // Resolves the provider each time, so reuse of one SharedPreferences across interactors is up
    // to the provider's scope.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowMenuMessageCenterInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowMenuMessageCenterInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowMenuMessageCenterInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowMenuMessageCenterInteractor(sharedPreferences);
  }
}
