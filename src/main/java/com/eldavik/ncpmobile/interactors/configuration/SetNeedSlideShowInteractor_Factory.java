/*
 * Dagger factory for SetNeedSlideShowInteractor. Its get() reads the SharedPreferences provider
 * each time and builds a new interactor via newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNeedSlideShowInteractor_Factory implements Factory<SetNeedSlideShowInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public SetNeedSlideShowInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public SetNeedSlideShowInteractor get() {
    // Each call yields a new object; only the preferences it wraps may be shared, depending on the
    // provider.
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static SetNeedSlideShowInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new SetNeedSlideShowInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  public static SetNeedSlideShowInteractor newInstance(
      SharedPreferences ncpMobileDataPreferences) {
    return new SetNeedSlideShowInteractor(ncpMobileDataPreferences);
  }
}
