/*
 * Builds GetPromoTypesInteractor instances for Dagger. The create method wraps the DAO provider in
 * a factory, and each get call gives that same provider to newInstance, which constructs a fresh
 * interactor.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPromoTypesInteractor_Factory implements Factory<GetPromoTypesInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetPromoTypesInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetPromoTypesInteractor get() {
    // The provider is passed on without being resolved, so no DAO is obtained while the interactor
    // is built.
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetPromoTypesInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetPromoTypesInteractor_Factory(ncpMobileDaoProvider);
  }

  public static GetPromoTypesInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetPromoTypesInteractor(ncpMobileDaoProvider);
  }
}
