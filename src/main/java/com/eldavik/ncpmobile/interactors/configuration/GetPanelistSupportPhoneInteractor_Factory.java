/*
 * A Dagger factory that wires GetPanelistSupportPhoneInteractor from two providers: the
 * NCPMobileData preferences and the default-phone interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPanelistSupportPhoneInteractor_Factory implements Factory<GetPanelistSupportPhoneInteractor> {
  /**
   * Nothing here checks which SharedPreferences binding the provider returns; the NCPMobileData
   * qualifier is resolved where this provider is supplied to create.
   */
  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  private final Provider<GetPanelistSupportPhoneDefaultInteractor> getPanelistSupportPhoneDefaultInteractorProvider;

  public GetPanelistSupportPhoneInteractor_Factory(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider,
      Provider<GetPanelistSupportPhoneDefaultInteractor> getPanelistSupportPhoneDefaultInteractorProvider) {
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
    this.getPanelistSupportPhoneDefaultInteractorProvider = getPanelistSupportPhoneDefaultInteractorProvider;
  }

  @Override
  public GetPanelistSupportPhoneInteractor get() {
    // Both providers are read on every call, preferences first, so each get builds a new
    // interactor; any reuse of its two inputs is decided by the providers.
    return newInstance(ncpMobileDataPreferencesProvider.get(), getPanelistSupportPhoneDefaultInteractorProvider.get());
  }

  public static GetPanelistSupportPhoneInteractor_Factory create(
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider,
      Provider<GetPanelistSupportPhoneDefaultInteractor> getPanelistSupportPhoneDefaultInteractorProvider) {
    return new GetPanelistSupportPhoneInteractor_Factory(ncpMobileDataPreferencesProvider, getPanelistSupportPhoneDefaultInteractorProvider);
  }

  /**
   * Constructs the interactor from ready instances; get uses it, and callers that bypass providers
   * can too.
   */
  public static GetPanelistSupportPhoneInteractor newInstance(
      SharedPreferences ncpMobileDataPreferences,
      GetPanelistSupportPhoneDefaultInteractor getPanelistSupportPhoneDefaultInteractor) {
    return new GetPanelistSupportPhoneInteractor(ncpMobileDataPreferences, getPanelistSupportPhoneDefaultInteractor);
  }
}
