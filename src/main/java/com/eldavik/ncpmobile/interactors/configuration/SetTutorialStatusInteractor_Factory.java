/*
 * Dagger factory that builds a SetTutorialStatusInteractor from an injected SharedPreferences
 * provider: create wraps the provider, and each get call takes the preferences from it and hands
 * them to newInstance, which calls the interactor's constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTutorialStatusInteractor_Factory implements Factory<SetTutorialStatusInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetTutorialStatusInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetTutorialStatusInteractor get() {
    // A new interactor is built on every call, and nothing is cached here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetTutorialStatusInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetTutorialStatusInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetTutorialStatusInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetTutorialStatusInteractor(sharedPreferences);
  }
}
