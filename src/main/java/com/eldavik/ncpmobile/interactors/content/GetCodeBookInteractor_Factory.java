/*
 * Builds GetCodeBookInteractor instances for injection. get passes the DAO provider through
 * without resolving it, so the DAO is looked up only when the interactor's stream is subscribed.
 * create wraps the provider, and newInstance constructs directly.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCodeBookInteractor_Factory implements Factory<GetCodeBookInteractor> {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public GetCodeBookInteractor_Factory(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public GetCodeBookInteractor get() {
    return newInstance(ncpMobileDaoProvider);
  }

  public static GetCodeBookInteractor_Factory create(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetCodeBookInteractor_Factory(ncpMobileDaoProvider);
  }

  public static GetCodeBookInteractor newInstance(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new GetCodeBookInteractor(ncpMobileDaoProvider);
  }
}
