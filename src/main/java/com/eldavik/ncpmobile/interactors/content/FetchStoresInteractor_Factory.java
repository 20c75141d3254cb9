/*
 * Builds FetchStoresInteractor instances for injection. get resolves the network service on each
 * call but passes the database and DAO providers through unresolved, so the interactor obtains
 * those objects later, each time it saves stores. create wraps the three providers in a factory,
 * and newInstance constructs an interactor from a resolved service plus the two providers.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchStoresInteractor_Factory implements Factory<FetchStoresInteractor> {
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  public FetchStoresInteractor_Factory(Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.ncpMobileDatabaseProvider = ncpMobileDatabaseProvider;
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  @Override
  public FetchStoresInteractor get() {
    // Only the service is resolved here. The other two stay providers, which matches the Provider
    // parameters of the interactor's constructor.
    return newInstance(ncpMobileServiceProvider.get(), ncpMobileDatabaseProvider, ncpMobileDaoProvider);
  }

  public static FetchStoresInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new FetchStoresInteractor_Factory(ncpMobileServiceProvider, ncpMobileDatabaseProvider, ncpMobileDaoProvider);
  }

  public static FetchStoresInteractor newInstance(NcpMobileService ncpMobileService,
      Provider<NcpMobileDatabase> ncpMobileDatabaseProvider,
      Provider<NcpMobileDao> ncpMobileDaoProvider) {
    return new FetchStoresInteractor(ncpMobileService, ncpMobileDatabaseProvider, ncpMobileDaoProvider);
  }
}
