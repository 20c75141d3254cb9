/*
 * Supplies Send2FactorAuthInteractor instances for dependency injection, each built with the
 * NcpAuthService taken from the stored provider.
 */
package com.eldavik.ncpmobile.interactors.auth;

import com.eldavik.ncpmobile.network.NcpAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Send2FactorAuthInteractor_Factory implements Factory<Send2FactorAuthInteractor> {
  private final Provider<NcpAuthService> ncpAuthServiceProvider;

  public Send2FactorAuthInteractor_Factory(Provider<NcpAuthService> ncpAuthServiceProvider) {
    this.ncpAuthServiceProvider = ncpAuthServiceProvider;
  }

  @Override
  public Send2FactorAuthInteractor get() {
    // The provider is queried on every get, and each call returns a new interactor.
    return newInstance(ncpAuthServiceProvider.get());
  }

  public static Send2FactorAuthInteractor_Factory create(
      Provider<NcpAuthService> ncpAuthServiceProvider) {
    return new Send2FactorAuthInteractor_Factory(ncpAuthServiceProvider);
  }

  public static Send2FactorAuthInteractor newInstance(NcpAuthService ncpAuthService) {
    return new Send2FactorAuthInteractor(ncpAuthService);
  }
}
