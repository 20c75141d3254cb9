/*
 * Dagger factory that builds a DeleteActiveTripInteractor from a DAO provider, through either the
 * instance method get() or the static helpers create() and newInstance().
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteActiveTripInteractor_Factory implements Factory<DeleteActiveTripInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public DeleteActiveTripInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public DeleteActiveTripInteractor get() {
    // The Provider itself is handed to the interactor, not a resolved DAO, so no DAO is obtained
    // when the factory builds it.
    return newInstance(ncpMobileDaoProvider);
  }

  public static DeleteActiveTripInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new DeleteActiveTripInteractor_Factory(ncpMobileDaoProvider);
  }

  /**
   * Also passes the Provider through unresolved.
   */
  public static DeleteActiveTripInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new DeleteActiveTripInteractor(ncpMobileDaoProvider);
  }
}
