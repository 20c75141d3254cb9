/*
 * Creates GetProductUsesInteractor objects for injection, handing over the DAO Provider unresolved
 * so lookup happens when the interactor's stream is subscribed.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductUsesInteractor_Factory implements Factory<GetProductUsesInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetProductUsesInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetProductUsesInteractor get() {
    // Every call returns a new interactor; none is retained.
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetProductUsesInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetProductUsesInteractor_Factory(ncpMobileDaoProvider);
  }

  /**
   * Builds an interactor directly from a provider, without a factory.
   */
  public static GetProductUsesInteractor newInstance(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetProductUsesInteractor(ncpMobileDaoProvider);
  }
}
