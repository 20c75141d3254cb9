/*
 * Supplies GetGameStatusInteractor for injection, forwarding the DAO Provider unchanged so the DAO
 * is obtained only when the interactor's deferred stream runs.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGameStatusInteractor_Factory implements Factory<GetGameStatusInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetGameStatusInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetGameStatusInteractor get() {
    // Every call builds a new interactor; the factory holds no instance.
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetGameStatusInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetGameStatusInteractor_Factory(ncpMobileDaoProvider);
  }

  /**
   * Static shortcut used when an interactor is needed without a factory object.
   */
  public static GetGameStatusInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetGameStatusInteractor(ncpMobileDaoProvider);
  }
}
