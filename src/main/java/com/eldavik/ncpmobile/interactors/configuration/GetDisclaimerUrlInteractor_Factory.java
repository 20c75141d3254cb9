/*
 * Creates GetDisclaimerUrlInteractor for the injection graph. get resolves
 * sharedPreferencesProvider on each call and passes the preferences to newInstance, so every call
 * returns a newly constructed interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDisclaimerUrlInteractor_Factory implements Factory<GetDisclaimerUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetDisclaimerUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {  this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetDisclaimerUrlInteractor get() {  
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Wraps the provider in a new factory without resolving it; interactors come later from get.
   */
  public static GetDisclaimerUrlInteractor_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {      return new GetDisclaimerUrlInteractor_Factory(sharedPreferencesProvider);  }

  public static GetDisclaimerUrlInteractor newInstance(SharedPreferences sharedPreferences) {    return new GetDisclaimerUrlInteractor(sharedPreferences);  }
}
