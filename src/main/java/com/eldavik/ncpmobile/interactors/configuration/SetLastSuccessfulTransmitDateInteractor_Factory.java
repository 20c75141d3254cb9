/*
 * Supplies SetLastSuccessfulTransmitDateInteractor instances to Dagger from two providers: the
 * NCPMobileData SharedPreferences and a SetLastUnsuccessfulTransmitDateInteractor. get reads both
 * providers on each call and passes the results, in constructor order, to the static newInstance,
 * which builds a new interactor. The static create wraps both providers in a new factory.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastSuccessfulTransmitDateInteractor_Factory implements Factory<SetLastSuccessfulTransmitDateInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SetLastUnsuccessfulTransmitDateInteractor> setLastUnsuccessfulTransmitDateInteractorProvider;

  public SetLastSuccessfulTransmitDateInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SetLastUnsuccessfulTransmitDateInteractor> setLastUnsuccessfulTransmitDateInteractorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.setLastUnsuccessfulTransmitDateInteractorProvider = setLastUnsuccessfulTransmitDateInteractorProvider;
  }

  @Override
  public SetLastSuccessfulTransmitDateInteractor get() {
    // Both providers are queried on every call. Whether the unsuccessful-transmit interactor is
    // shared across calls therefore depends on what its provider returns.
    return newInstance(sharedPreferencesProvider.get(), setLastUnsuccessfulTransmitDateInteractorProvider.get());
  }

  public static SetLastSuccessfulTransmitDateInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SetLastUnsuccessfulTransmitDateInteractor> setLastUnsuccessfulTransmitDateInteractorProvider) {
    return new SetLastSuccessfulTransmitDateInteractor_Factory(sharedPreferencesProvider, setLastUnsuccessfulTransmitDateInteractorProvider);
  }

  /**
   * Builds an interactor directly from an existing preferences object and unsuccessful-transmit
   * interactor, with no providers involved.
   */
  public static SetLastSuccessfulTransmitDateInteractor newInstance(SharedPreferences sharedPreferences, SetLastUnsuccessfulTransmitDateInteractor setLastUnsuccessfulTransmitDateInteractor) {
    return new SetLastSuccessfulTransmitDateInteractor(sharedPreferences, setLastUnsuccessfulTransmitDateInteractor);
  }
}
