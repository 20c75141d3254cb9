/*
 * Builds FetchSurveysInteractor instances for injection from four providers. get resolves the
 * service, the SharedPreferences and the APIRetryInteractor on every call, but passes the DAO
 * provider through. The interactor therefore fetches its DAO only when it writes surveys. create
 * wraps the providers in a factory, and newInstance constructs an interactor from values that are
 * already resolved.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.interactors.APIRetryInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchSurveysInteractor_Factory implements Factory<FetchSurveysInteractor> {
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  private final Provider<SharedPreferences> ncpMobileDataPreferencesProvider;

  private final Provider<APIRetryInteractor> apiRetryInteractorProvider;

  public FetchSurveysInteractor_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider,
      Provider<APIRetryInteractor> apiRetryInteractorProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    this.ncpMobileDataPreferencesProvider = ncpMobileDataPreferencesProvider;
    this.apiRetryInteractorProvider = apiRetryInteractorProvider;
  }

  @Override
  public FetchSurveysInteractor get() {
    // Each call builds a separate interactor with its own SerialDisposable. Cancelling an earlier
    // survey request therefore happens only within one instance, while the static lock is shared
    // by all of them.
    return newInstance(ncpMobileServiceProvider.get(), ncpMobileDaoProvider, ncpMobileDataPreferencesProvider.get(), apiRetryInteractorProvider.get());
  }

  public static FetchSurveysInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider,
      Provider<NcpMobileDao> ncpMobileDaoProvider,
      Provider<SharedPreferences> ncpMobileDataPreferencesProvider,
      Provider<APIRetryInteractor> apiRetryInteractorProvider) {
    return new FetchSurveysInteractor_Factory(ncpMobileServiceProvider, ncpMobileDaoProvider, ncpMobileDataPreferencesProvider, apiRetryInteractorProvider);
  }

  public static FetchSurveysInteractor newInstance(NcpMobileService ncpMobileService,
      Provider<NcpMobileDao> ncpMobileDaoProvider, SharedPreferences ncpMobileDataPreferences,
      APIRetryInteractor apiRetryInteractor) {
    return new FetchSurveysInteractor(ncpMobileService, ncpMobileDaoProvider, ncpMobileDataPreferences, apiRetryInteractor);
  }
}
