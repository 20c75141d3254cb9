/*
 * Dagger factory for GetRegularUserConfigurationInteractor. It keeps an NcpMobileService provider,
 * resolves it on each get, and hands the service to newInstance, which calls the interactor's
 * constructor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.network.NcpMobileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegularUserConfigurationInteractor_Factory implements Factory<GetRegularUserConfigurationInteractor> {
  private final Provider<NcpMobileService> ncpMobileServiceProvider;

  public GetRegularUserConfigurationInteractor_Factory(
      Provider<NcpMobileService> ncpMobileServiceProvider) {
    this.ncpMobileServiceProvider = ncpMobileServiceProvider;
  }

  @Override
  public GetRegularUserConfigurationInteractor get() {
    // Yields a new interactor per call; whether the service instance is shared depends on the
    // provider.
    return newInstance(ncpMobileServiceProvider.get());
  }

  public static GetRegularUserConfigurationInteractor_Factory create(
      Provider<NcpMobileService> ncpMobileServiceProvider) {
    return new GetRegularUserConfigurationInteractor_Factory(ncpMobileServiceProvider);
  }

  /**
   * Lets code holding a service instance build the interactor without a provider.
   */
  public static GetRegularUserConfigurationInteractor newInstance(
      NcpMobileService ncpMobileService) {
    return new GetRegularUserConfigurationInteractor(ncpMobileService);
  }
}
