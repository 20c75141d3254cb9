/*
 * Produces GetConfigPanelistWebsiteUrlInteractor instances for dependency injection. get resolves
 * sharedPreferencesProvider at call time and routes the result through newInstance, so each call
 * creates a distinct interactor rather than reusing one.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigPanelistWebsiteUrlInteractor_Factory implements Factory<GetConfigPanelistWebsiteUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetConfigPanelistWebsiteUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {  this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetConfigPanelistWebsiteUrlInteractor get() {  
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Static constructor helper that stores the provider and defers resolving it until get is
   * called.
   */
  public static GetConfigPanelistWebsiteUrlInteractor_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {      return new GetConfigPanelistWebsiteUrlInteractor_Factory(sharedPreferencesProvider);  }

  public static GetConfigPanelistWebsiteUrlInteractor newInstance(SharedPreferences sharedPreferences) {    return new GetConfigPanelistWebsiteUrlInteractor(sharedPreferences);  }
}
