/*
 * Dagger Factory that builds an NcpAuthenticationInterceptor from a username interactor and an
 * auth token interactor supplied by providers. get resolves both providers on every call and hands
 * them to newInstance, so no instance is cached here and scoping is left to the component.
 */
package com.eldavik.ncpmobile.network.interceptors;

import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NcpAuthenticationInterceptor_Factory implements Factory<NcpAuthenticationInterceptor> {
  private final Provider<GetUsernameInteractor> getUsernameInteractorProvider;

  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  public NcpAuthenticationInterceptor_Factory(
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider) {
    this.getUsernameInteractorProvider = getUsernameInteractorProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
  }

  @Override
  public NcpAuthenticationInterceptor get() {
    // Providers are read in constructor order, username first, then auth token.
    return newInstance(getUsernameInteractorProvider.get(), getAuthTokenInteractorProvider.get());
  }

  /**
   * Static entry point that wires this factory with its two providers.
   */
  public static NcpAuthenticationInterceptor_Factory create(
      Provider<GetUsernameInteractor> getUsernameInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider) {
    return new NcpAuthenticationInterceptor_Factory(getUsernameInteractorProvider, getAuthTokenInteractorProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold both
   * interactors.
   */
  public static NcpAuthenticationInterceptor newInstance(
      GetUsernameInteractor getUsernameInteractor, GetAuthTokenInteractor getAuthTokenInteractor) {
    return new NcpAuthenticationInterceptor(getUsernameInteractor, getAuthTokenInteractor);
  }
}
