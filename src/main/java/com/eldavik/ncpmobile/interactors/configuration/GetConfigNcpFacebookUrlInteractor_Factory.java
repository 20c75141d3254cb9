/*
 * Builds GetConfigNcpFacebookUrlInteractor instances for the injection graph from a Provider of
 * SharedPreferences. get pulls a preferences object from the provider on each call and hands it to
 * newInstance, so every call yields a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigNcpFacebookUrlInteractor_Factory implements Factory<GetConfigNcpFacebookUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetConfigNcpFacebookUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {  this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetConfigNcpFacebookUrlInteractor get() {  
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Static entry point that wraps the provider without resolving it, so nothing is read until get
   * runs.
   */
  public static GetConfigNcpFacebookUrlInteractor_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {      return new GetConfigNcpFacebookUrlInteractor_Factory(sharedPreferencesProvider);  }

  public static GetConfigNcpFacebookUrlInteractor newInstance(SharedPreferences sharedPreferences) {    return new GetConfigNcpFacebookUrlInteractor(sharedPreferences);  }
}
