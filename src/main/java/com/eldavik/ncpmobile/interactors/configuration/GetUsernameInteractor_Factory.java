/*
 * Builds GetUsernameInteractor. get() fetches the NCPMobileData preferences from its provider on
 * every call and builds a new interactor through newInstance(), which calls the constructor
 * directly. create() wraps a provider in a new factory and reads nothing from it until get() runs.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsernameInteractor_Factory implements Factory<GetUsernameInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public GetUsernameInteractor_Factory(Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public GetUsernameInteractor get() {
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static GetUsernameInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new GetUsernameInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  public static GetUsernameInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {
    return new GetUsernameInteractor(ncpMobileDataPreferences);
  }
}
