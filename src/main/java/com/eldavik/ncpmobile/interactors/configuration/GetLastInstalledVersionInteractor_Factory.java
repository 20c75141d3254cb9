/*
 * Supplies GetLastInstalledVersionInteractor to Dagger: the instance get builds a fresh interactor
 * from whatever SharedPreferences the stored provider returns, and the static create and
 * newInstance build the factory or the interactor directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastInstalledVersionInteractor_Factory implements Factory<GetLastInstalledVersionInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetLastInstalledVersionInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetLastInstalledVersionInteractor get() {
    // The provider is resolved on each call, and no interactor is kept here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetLastInstalledVersionInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetLastInstalledVersionInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetLastInstalledVersionInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetLastInstalledVersionInteractor(sharedPreferences);
  }
}
