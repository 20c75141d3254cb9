/*
 * Supplies GetPanelistComplianceInteractor for injection, passing the DAO Provider through so the
 * DAO is fetched only inside the interactor's deferred stream.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPanelistComplianceInteractor_Factory implements Factory<GetPanelistComplianceInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetPanelistComplianceInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetPanelistComplianceInteractor get() {
    // Creates a new interactor each time it is asked; none is cached.
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetPanelistComplianceInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetPanelistComplianceInteractor_Factory(ncpMobileDaoProvider);
  }

  /**
   * Direct construction path that skips the factory object.
   */
  public static GetPanelistComplianceInteractor newInstance(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetPanelistComplianceInteractor(ncpMobileDaoProvider);
  }
}
