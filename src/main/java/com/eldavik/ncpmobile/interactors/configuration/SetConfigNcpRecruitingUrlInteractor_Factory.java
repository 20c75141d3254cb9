/*
 * Dagger factory for SetConfigNcpRecruitingUrlInteractor; it stores the SharedPreferences
 * provider, and get() resolves it each call and passes it to newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetConfigNcpRecruitingUrlInteractor_Factory implements Factory<SetConfigNcpRecruitingUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetConfigNcpRecruitingUrlInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call yields a separate interactor, but every one writes the ConfigNcpRecruitingUrl key of
   * whatever preferences the provider returns, so with shared preferences the last set() wins.
   */
  @Override
  public SetConfigNcpRecruitingUrlInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetConfigNcpRecruitingUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetConfigNcpRecruitingUrlInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetConfigNcpRecruitingUrlInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetConfigNcpRecruitingUrlInteractor(sharedPreferences);
  }
}
