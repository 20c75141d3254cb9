/*
 * Supplies GetShowCbItemQtyInteractor to Dagger by asking the held SharedPreferences provider on
 * every get and handing the result to newInstance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowCbItemQtyInteractor_Factory implements Factory<GetShowCbItemQtyInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetShowCbItemQtyInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetShowCbItemQtyInteractor get() {
    // Each call yields a new interactor, and any sharing of the preferences object comes from the
    // provider's scope.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GetShowCbItemQtyInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetShowCbItemQtyInteractor_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the interactor from a preferences object without going through a provider.
   */
  public static GetShowCbItemQtyInteractor newInstance(SharedPreferences sharedPreferences) {
    return new GetShowCbItemQtyInteractor(sharedPreferences);
  }
}
