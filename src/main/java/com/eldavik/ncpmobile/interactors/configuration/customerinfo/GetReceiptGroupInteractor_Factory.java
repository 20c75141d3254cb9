/*
 * Dagger factory for GetReceiptGroupInteractor. It keeps a provider of SharedPreferences, and each
 * get() takes one from that provider and passes it to newInstance. Nothing is held between calls,
 * so every get() builds a new interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReceiptGroupInteractor_Factory implements Factory<GetReceiptGroupInteractor> {
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  public GetReceiptGroupInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
  }

  @Override
  public GetReceiptGroupInteractor get() {
    return newInstance(ncpMobileDataPreferencesProvider.get());
  }

  public static GetReceiptGroupInteractor_Factory create(Provider<SharedPreferences> ncpMobileDataPreferencesProvider) {
    return new GetReceiptGroupInteractor_Factory(ncpMobileDataPreferencesProvider);
  }

  /**
   * Builds the interactor directly from the given preferences, bypassing the provider.
   */
  public static GetReceiptGroupInteractor newInstance(SharedPreferences ncpMobileDataPreferences) {
    return new GetReceiptGroupInteractor(ncpMobileDataPreferences);
  }
}
