/*
 * Dagger factory for GetReceiptServiceUrlInteractor, holding one provider per constructor
 * argument: the preferences, the conditional base URL interactor and the production-check
 * interactor. create and the constructor only store the providers. get resolves all three on each
 * call and passes them to newInstance, so nothing is resolved until get runs.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReceiptServiceUrlInteractor_Factory implements Factory<GetReceiptServiceUrlInteractor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Each provider is read only inside get, once per interactor built.
   */
  private final Provider<GetConditionalBaseWebServicesUrlInteractor> getConditionalBaseWebServicesUrlInteractorProvider;

  private final Provider<IsProductionInteractor> isProductionInteractorProvider;

  public GetReceiptServiceUrlInteractor_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetConditionalBaseWebServicesUrlInteractor> getConditionalBaseWebServicesUrlInteractorProvider,
      Provider<IsProductionInteractor> isProductionInteractorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.getConditionalBaseWebServicesUrlInteractorProvider = getConditionalBaseWebServicesUrlInteractorProvider;
    this.isProductionInteractorProvider = isProductionInteractorProvider;
  }

  @Override
  public GetReceiptServiceUrlInteractor get() {
    // Providers are read in constructor-parameter order: preferences, then base URL interactor,
    // then production interactor. The order must match newInstance's parameters, and a new
    // interactor results from every call.
    return newInstance(sharedPreferencesProvider.get(), getConditionalBaseWebServicesUrlInteractorProvider.get(), isProductionInteractorProvider.get());
  }

  public static GetReceiptServiceUrlInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetConditionalBaseWebServicesUrlInteractor> getConditionalBaseWebServicesUrlInteractorProvider,
      Provider<IsProductionInteractor> isProductionInteractorProvider) {
    return new GetReceiptServiceUrlInteractor_Factory(sharedPreferencesProvider, getConditionalBaseWebServicesUrlInteractorProvider, isProductionInteractorProvider);
  }

  /**
   * Static path that builds the interactor from ready instances, bypassing the providers entirely.
   */
  public static GetReceiptServiceUrlInteractor newInstance(
      SharedPreferences sharedPreferences,
      GetConditionalBaseWebServicesUrlInteractor getConditionalBaseWebServicesUrlInteractor,
      IsProductionInteractor isProductionInteractor) {
    return new GetReceiptServiceUrlInteractor(sharedPreferences, getConditionalBaseWebServicesUrlInteractor, isProductionInteractor);
  }
}
