/*
 * Dagger factory for GetRecruitmentUrlInteractor. create captures a SharedPreferences provider,
 * and get asks it for an instance on every call before building a new interactor through
 * newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecruitmentUrlInteractor_Factory implements Factory<GetRecruitmentUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetRecruitmentUrlInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetRecruitmentUrlInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetRecruitmentUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetRecruitmentUrlInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the interactor straight from a SharedPreferences instance, with no provider involved.
   */
  public static GetRecruitmentUrlInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetRecruitmentUrlInteractor(sharedPreferences);
  }
}
