/*
 * Dagger factory for FetchPaymentMethodsInteractor. It keeps a provider for the network service
 * and one for the payment-type save interactor. get resolves both and passes them to newInstance
 * in the order the interactor constructor expects.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPaymentMethodsInteractor_Factory
    implements Factory<FetchPaymentMethodsInteractor> {
  /**
   * Neither provider is called until get runs.
   */
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<SaveMethodOfPaymentTypesInteractor> saveMethodOfPaymentTypesInteractorProvider;

  public FetchPaymentMethodsInteractor_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveMethodOfPaymentTypesInteractor> saveMethodOfPaymentTypesInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.saveMethodOfPaymentTypesInteractorProvider = saveMethodOfPaymentTypesInteractorProvider;
  }

  /**
   * Every call produces a new interactor. The providers' scopes decide whether the service or the
   * save interactor is shared between them.
   */
  @Override
  public FetchPaymentMethodsInteractor get() {
    return newInstance(
        ncpMobileServiceProvider.get(), saveMethodOfPaymentTypesInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FetchPaymentMethodsInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SaveMethodOfPaymentTypesInteractor> saveMethodOfPaymentTypesInteractorProvider) {
    return new FetchPaymentMethodsInteractor_Factory(ncpMobileServiceProvider, saveMethodOfPaymentTypesInteractorProvider);
  }

  /**
   * Builds the interactor from ready dependencies, skipping the providers.
   */
  public static FetchPaymentMethodsInteractor newInstance(
      NcpMobileService ncpMobileService,
      SaveMethodOfPaymentTypesInteractor saveMethodOfPaymentTypesInteractor) {
    return new FetchPaymentMethodsInteractor(ncpMobileService, saveMethodOfPaymentTypesInteractor);
  }
}
