/*
 * Builds GetShowWifiOptionInteractor from two providers, one for GetBuildVariantInteractor and one
 * for SharedPreferences. get() asks both providers on every call, so each call yields a new
 * interactor. create() and newInstance() let callers build the factory or the interactor directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowWifiOptionInteractor_Factory implements Factory<GetShowWifiOptionInteractor> {
  private final Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowWifiOptionInteractor_Factory(
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.getBuildVariantInteractorProvider = getBuildVariantInteractorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The providers are read in constructor-argument order, and any scoping of the values they
   * return is decided by the providers, not here.
   */
  @Override
  public GetShowWifiOptionInteractor get() {
    return newInstance(getBuildVariantInteractorProvider.get(), sharedPreferencesProvider.get());
  }

  public static GetShowWifiOptionInteractor_Factory create(
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowWifiOptionInteractor_Factory(getBuildVariantInteractorProvider, sharedPreferencesProvider);
  }

  /**
   * Skips the providers and calls the constructor with ready values.
   */
  public static GetShowWifiOptionInteractor newInstance(GetBuildVariantInteractor getBuildVariantInteractor,
      SharedPreferences sharedPreferences) {
    return new GetShowWifiOptionInteractor(getBuildVariantInteractor, sharedPreferences);
  }
}
