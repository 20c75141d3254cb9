/*
 * Provides SetDisclaimerAcceptedInteractor instances for Dagger from a provider of the
 * NCPMobileData preferences. get reads that provider and passes the result to the static
 * newInstance, which calls the constructor. The static create wraps a provider in a new factory,
 * so the two static methods can be used without an instance.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDisclaimerAcceptedInteractor_Factory implements Factory<SetDisclaimerAcceptedInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public SetDisclaimerAcceptedInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public SetDisclaimerAcceptedInteractor get() {
    // The provider is queried on every call and a new interactor is constructed each time, so
    // instances are not shared between calls.
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static SetDisclaimerAcceptedInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new SetDisclaimerAcceptedInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  public static SetDisclaimerAcceptedInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {
    return new SetDisclaimerAcceptedInteractor(ncpMobileDataPreferences);
  }
}
