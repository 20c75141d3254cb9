/*
 * Dagger factory for the trip XML id setter. create stores the preferences provider, and get
 * resolves it on each call to construct a fresh interactor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentTripXmlIdInteractor_Factory implements Factory<SetCurrentTripXmlIdInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetCurrentTripXmlIdInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetCurrentTripXmlIdInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetCurrentTripXmlIdInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetCurrentTripXmlIdInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Takes an already resolved SharedPreferences, so callers can build the interactor without any
   * provider.
   */
  public static SetCurrentTripXmlIdInteractor newInstance(SharedPreferences sharedPreferences) {
    return new SetCurrentTripXmlIdInteractor(sharedPreferences);
  }
}
