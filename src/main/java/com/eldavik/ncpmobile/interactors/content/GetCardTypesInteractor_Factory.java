/*
 * Builds GetCardTypesInteractor instances for injection from a DAO provider. Unlike the code book
 * and coupon factories, get resolves the DAO at once, so the constructor receives a DAO object
 * rather than a provider.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardTypesInteractor_Factory implements Factory<GetCardTypesInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetCardTypesInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetCardTypesInteractor get() {
    return newInstance(ncpMobileDaoProvider.get());
  }

  public static GetCardTypesInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetCardTypesInteractor_Factory(ncpMobileDaoProvider);
  }

  public static GetCardTypesInteractor newInstance(NcpMobileDao ncpMobileDao) {
    return new GetCardTypesInteractor(ncpMobileDao);
  }
}
