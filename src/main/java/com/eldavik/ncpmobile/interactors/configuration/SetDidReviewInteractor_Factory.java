/*
 * Supplies SetDidReviewInteractor objects to Dagger. The factory keeps a SharedPreferences
 * provider, and each get call takes a preferences object from it and builds a new interactor
 * through newInstance. The static create and newInstance methods build the factory or the
 * interactor directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDidReviewInteractor_Factory implements Factory<SetDidReviewInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetDidReviewInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetDidReviewInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetDidReviewInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetDidReviewInteractor_Factory(sharedPreferencesProvider);
  }

  public static SetDidReviewInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetDidReviewInteractor(sharedPreferences);
  }
}
