/*
 * Creates GetMethodOfPaymentTypesInteractor objects for injection, keeping the DAO behind its
 * Provider so the interactor looks it up only when its stream is subscribed.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMethodOfPaymentTypesInteractor_Factory implements Factory<GetMethodOfPaymentTypesInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetMethodOfPaymentTypesInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetMethodOfPaymentTypesInteractor get() {
    // A new interactor per call; this factory stores none.
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetMethodOfPaymentTypesInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetMethodOfPaymentTypesInteractor_Factory(ncpMobileDaoProvider);
  }

  /**
   * Builds an interactor straight from a provider, skipping the factory instance.
   */
  public static GetMethodOfPaymentTypesInteractor newInstance(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetMethodOfPaymentTypesInteractor(ncpMobileDaoProvider);
  }
}
