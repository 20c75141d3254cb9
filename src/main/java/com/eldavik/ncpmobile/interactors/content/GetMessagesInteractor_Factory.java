/*
 * Supplies GetMessagesInteractor for injection, passing the DAO Provider on unresolved so the
 * database is reached only from the interactor's deferred stream.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessagesInteractor_Factory implements Factory<GetMessagesInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetMessagesInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetMessagesInteractor get() {
    // Each get() returns a new interactor; no instance is retained.
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetMessagesInteractor_Factory create(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetMessagesInteractor_Factory(ncpMobileDaoProvider);
  }

  /**
   * Static builder for callers that want an interactor without the factory.
   */
  public static GetMessagesInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetMessagesInteractor(ncpMobileDaoProvider);
  }
}
