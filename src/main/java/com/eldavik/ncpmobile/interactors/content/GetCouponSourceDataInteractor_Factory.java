/*
 * Builds GetCouponSourceDataInteractor instances for injection. The DAO provider is passed through
 * unresolved, so the interactor resolves it when its query is subscribed. create wraps a provider
 * in a factory, and newInstance constructs the interactor directly.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponSourceDataInteractor_Factory implements Factory<GetCouponSourceDataInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetCouponSourceDataInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetCouponSourceDataInteractor get() {
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetCouponSourceDataInteractor_Factory create(
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetCouponSourceDataInteractor_Factory(ncpMobileDaoProvider);
  }

  public static GetCouponSourceDataInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetCouponSourceDataInteractor(ncpMobileDaoProvider);
  }
}
