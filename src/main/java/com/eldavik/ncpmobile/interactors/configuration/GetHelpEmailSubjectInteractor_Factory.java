/*
 * Builds GetHelpEmailSubjectInteractor for the injection graph. The SharedPreferences Provider
 * stored by the constructor is only queried inside get(). Its result goes to newInstance, which
 * calls the public constructor, so each get() gives a new interactor. create() makes a factory
 * from a provider without resolving it.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelpEmailSubjectInteractor_Factory
    implements Factory<GetHelpEmailSubjectInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetHelpEmailSubjectInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetHelpEmailSubjectInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetHelpEmailSubjectInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetHelpEmailSubjectInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetHelpEmailSubjectInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetHelpEmailSubjectInteractor(sharedPreferences);
  }
}
