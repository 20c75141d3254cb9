/*
 * Lets the injector build GetOriginalFirstNameInteractor from one SharedPreferences dependency.
 * create() keeps the provider, get() resolves it at call time and passes it through newInstance(),
 * which is the only constructor call and can also be used directly by callers that already hold
 * the preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new interactor over the preferences the provider supplies.
 */
public final class GetOriginalFirstNameInteractor_Factory implements Factory<GetOriginalFirstNameInteractor> {
  /**
   * Resolved in get(), not in the constructor, so creating the factory does not yet need the
   * preferences to exist.
   */
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public GetOriginalFirstNameInteractor_Factory(Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public GetOriginalFirstNameInteractor get() {
    // The provider is consulted again on each call, so whether interactors share a
    // SharedPreferences instance follows its scope.
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static GetOriginalFirstNameInteractor_Factory create(Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new GetOriginalFirstNameInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  public static GetOriginalFirstNameInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {
    return new GetOriginalFirstNameInteractor(ncpMobileDataPreferences);
  }
}
