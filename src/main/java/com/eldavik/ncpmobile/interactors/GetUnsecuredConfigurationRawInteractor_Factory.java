/*
 * Supplies GetUnsecuredConfigurationRawInteractor instances to Dagger. The factory holds a
 * Provider of NcpAuthService, and each get() resolves it and passes the service to newInstance,
 * building a new interactor on every call. create() wraps a provider in a new factory, and
 * newInstance() uses a service already in hand.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.network.NcpAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnsecuredConfigurationRawInteractor_Factory implements Factory<GetUnsecuredConfigurationRawInteractor> {
  private final Provider<NcpAuthService> ncpAuthServiceProvider;

  public GetUnsecuredConfigurationRawInteractor_Factory(
      Provider<NcpAuthService> ncpAuthServiceProvider) {
    this.ncpAuthServiceProvider = ncpAuthServiceProvider;
  }

  @Override
  public GetUnsecuredConfigurationRawInteractor get() {
    return newInstance(ncpAuthServiceProvider.get());
  }

  public static GetUnsecuredConfigurationRawInteractor_Factory create(
      Provider<NcpAuthService> ncpAuthServiceProvider) {
    return new GetUnsecuredConfigurationRawInteractor_Factory(ncpAuthServiceProvider);
  }

  public static GetUnsecuredConfigurationRawInteractor newInstance(
      NcpAuthService ncpAuthService) {
    return new GetUnsecuredConfigurationRawInteractor(ncpAuthService);
  }
}
