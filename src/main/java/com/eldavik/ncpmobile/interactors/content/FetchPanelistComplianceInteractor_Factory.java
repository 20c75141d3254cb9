/*
 * Dagger factory for FetchPanelistComplianceInteractor. It stores two providers, and each get
 * resolves the network service and the compliance save interactor and passes them to newInstance
 * in the interactor constructor's parameter order.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPanelistComplianceInteractor_Factory
    implements Factory<FetchPanelistComplianceInteractor> {
  /**
   * The providers are only dereferenced inside get, so building this factory triggers no
   * dependency creation.
   */
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<SavePanelistComplianceInfoInteractor> savePanelistComplianceInfoInteractorProvider;

  public FetchPanelistComplianceInteractor_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SavePanelistComplianceInfoInteractor> savePanelistComplianceInfoInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.savePanelistComplianceInfoInteractorProvider = savePanelistComplianceInfoInteractorProvider;
  }

  /**
   * A new interactor is built per call. Whether its dependencies are reused between calls is up to
   * the providers' scopes.
   */
  @Override
  public FetchPanelistComplianceInteractor get() {
    return newInstance(
        ncpMobileServiceProvider.get(), savePanelistComplianceInfoInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FetchPanelistComplianceInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<SavePanelistComplianceInfoInteractor> savePanelistComplianceInfoInteractorProvider) {
    return new FetchPanelistComplianceInteractor_Factory(ncpMobileServiceProvider, savePanelistComplianceInfoInteractorProvider);
  }

  /**
   * Constructs the interactor directly from the two dependencies, bypassing the providers.
   */
  public static FetchPanelistComplianceInteractor newInstance(
      NcpMobileService ncpMobileService,
      SavePanelistComplianceInfoInteractor savePanelistComplianceInfoInteractor) {
    return new FetchPanelistComplianceInteractor(ncpMobileService, savePanelistComplianceInfoInteractor);
  }
}
