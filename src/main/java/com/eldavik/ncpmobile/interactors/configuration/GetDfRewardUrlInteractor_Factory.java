/*
 * Supplies GetDfRewardUrlInteractor to dependency injection. get resolves
 * sharedPreferencesProvider on every call and passes it to newInstance, so each call produces a
 * separate interactor over the provided preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDfRewardUrlInteractor_Factory implements Factory<GetDfRewardUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetDfRewardUrlInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {  this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetDfRewardUrlInteractor get() {  
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Builds a factory that holds the provider, and defers resolution to get.
   */
  public static GetDfRewardUrlInteractor_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {      return new GetDfRewardUrlInteractor_Factory(sharedPreferencesProvider);  }

  public static GetDfRewardUrlInteractor newInstance(SharedPreferences sharedPreferences) {    return new GetDfRewardUrlInteractor(sharedPreferences);  }
}
