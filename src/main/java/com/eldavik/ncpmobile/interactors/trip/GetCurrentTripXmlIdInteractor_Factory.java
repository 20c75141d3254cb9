/*
 * Supplies GetCurrentTripXmlIdInteractor objects through Dagger's Factory interface. Each time
 * get() is called, it pulls SharedPreferences from the stored provider and passes it to the
 * constructor. create wraps a provider in a new factory, and newInstance builds the interactor
 * from a preferences object directly.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentTripXmlIdInteractor_Factory implements Factory<GetCurrentTripXmlIdInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetCurrentTripXmlIdInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetCurrentTripXmlIdInteractor get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetCurrentTripXmlIdInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetCurrentTripXmlIdInteractor_Factory(sharedPreferencesProvider);
  }

  public static GetCurrentTripXmlIdInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetCurrentTripXmlIdInteractor(sharedPreferences);
  }
}
