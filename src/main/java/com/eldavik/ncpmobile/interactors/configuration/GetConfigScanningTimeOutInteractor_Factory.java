/*
 * Supplies GetConfigScanningTimeOutInteractor to the injection graph. get resolves the
 * SharedPreferences provider and passes the resolved object to newInstance, so a new interactor is
 * built on every call to get.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigScanningTimeOutInteractor_Factory implements Factory<GetConfigScanningTimeOutInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetConfigScanningTimeOutInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {  this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetConfigScanningTimeOutInteractor get() {  
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetConfigScanningTimeOutInteractor_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {      return new GetConfigScanningTimeOutInteractor_Factory(sharedPreferencesProvider);  }

  /**
   * Direct construction path used by get; it can also be called with preferences obtained
   * elsewhere.
   */
  public static GetConfigScanningTimeOutInteractor newInstance(SharedPreferences sharedPreferences) {    return new GetConfigScanningTimeOutInteractor(sharedPreferences);  }
}
