/*
 * Supplies GetConfigNcpPanelWebsiteInteractor objects to the injection graph. get resolves the
 * SharedPreferences provider at call time and passes the result to newInstance, so each call
 * constructs a separate interactor over whatever preferences the provider returns.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigNcpPanelWebsiteInteractor_Factory implements Factory<GetConfigNcpPanelWebsiteInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetConfigNcpPanelWebsiteInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {  this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetConfigNcpPanelWebsiteInteractor get() {  
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetConfigNcpPanelWebsiteInteractor_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {      return new GetConfigNcpPanelWebsiteInteractor_Factory(sharedPreferencesProvider);  }

  /**
   * Constructs the interactor directly from an already resolved preferences object, skipping the
   * provider; get uses this same path.
   */
  public static GetConfigNcpPanelWebsiteInteractor newInstance(SharedPreferences sharedPreferences) {    return new GetConfigNcpPanelWebsiteInteractor(sharedPreferences);  }
}
