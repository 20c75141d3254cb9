/*
 * Dagger factory for SetConfigNcpFacebookUrlInteractor: create() or the constructor keeps the
 * SharedPreferences provider, and get() resolves it each time and passes it to newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetConfigNcpFacebookUrlInteractor_Factory implements Factory<SetConfigNcpFacebookUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetConfigNcpFacebookUrlInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The provider is meant to come from the NCPMobileData binding named on the interactor's
   * constructor, while newInstance accepts whatever preferences object it is given.
   */
  @Override
  public SetConfigNcpFacebookUrlInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetConfigNcpFacebookUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetConfigNcpFacebookUrlInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetConfigNcpFacebookUrlInteractor newInstance(
      SharedPreferences sharedPreferences) {
    return new SetConfigNcpFacebookUrlInteractor(sharedPreferences);
  }
}
