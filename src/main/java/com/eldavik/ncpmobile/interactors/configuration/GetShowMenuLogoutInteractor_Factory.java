/*
 * Lets the injector build GetShowMenuLogoutInteractor from one SharedPreferences dependency.
 * create() keeps the provider, get() resolves it at call time, and both paths end in
 * newInstance(), which callers that already hold the preferences can also call directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetShowMenuLogoutInteractor. Each get() fetches the preferences from the provider and creates a new
 * interactor.
 */
public final class GetShowMenuLogoutInteractor_Factory implements Factory<GetShowMenuLogoutInteractor> {
  /**
   * Only stored by the constructor, so creating the factory does not trigger provider.get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowMenuLogoutInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowMenuLogoutInteractor get() {
    // The provider is asked anew on each call, so each interactor gets whatever instance the
    // provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowMenuLogoutInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowMenuLogoutInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetShowMenuLogoutInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowMenuLogoutInteractor(sharedPreferences);
  }
}
