/*
 * Creates GetConfigNcpRecruitingUrlInteractor for the injection graph. The provider held in
 * sharedPreferencesProvider is resolved only inside get, which forwards the resolved preferences
 * to newInstance, so constructing this factory performs no lookup.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigNcpRecruitingUrlInteractor_Factory implements Factory<GetConfigNcpRecruitingUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetConfigNcpRecruitingUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {  this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetConfigNcpRecruitingUrlInteractor get() {  
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; callers obtain interactors afterward through get.
   */
  public static GetConfigNcpRecruitingUrlInteractor_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {      return new GetConfigNcpRecruitingUrlInteractor_Factory(sharedPreferencesProvider);  }

  public static GetConfigNcpRecruitingUrlInteractor newInstance(SharedPreferences sharedPreferences) {    return new GetConfigNcpRecruitingUrlInteractor(sharedPreferences);  }
}
