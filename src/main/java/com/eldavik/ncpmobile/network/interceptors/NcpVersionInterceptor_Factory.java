/*
 * Dagger Factory that builds an NcpVersionInterceptor from a white-label version interactor; each
 * get call reads the provider again and constructs a new interceptor, with no caching here.
 */
package com.eldavik.ncpmobile.network.interceptors;

import com.eldavik.ncpmobile.interactors.configuration.GetWhiteLabelVersionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NcpVersionInterceptor_Factory implements Factory<NcpVersionInterceptor> {
  private final Provider<GetWhiteLabelVersionInteractor> getWhiteLabelVersionInteractorProvider;

  public NcpVersionInterceptor_Factory(
      Provider<GetWhiteLabelVersionInteractor> getWhiteLabelVersionInteractorProvider) {
    this.getWhiteLabelVersionInteractorProvider = getWhiteLabelVersionInteractorProvider;
  }

  @Override
  public NcpVersionInterceptor get() {
    return newInstance(getWhiteLabelVersionInteractorProvider.get());
  }

  /**
   * Static entry point that wires this factory with its provider.
   */
  public static NcpVersionInterceptor_Factory create(
      Provider<GetWhiteLabelVersionInteractor> getWhiteLabelVersionInteractorProvider) {
    return new NcpVersionInterceptor_Factory(getWhiteLabelVersionInteractorProvider);
  }

  /**
   * Builds the interceptor directly from an interactor already at hand, bypassing the provider.
   */
  public static NcpVersionInterceptor newInstance(
      GetWhiteLabelVersionInteractor getWhiteLabelVersionInteractor) {
    return new NcpVersionInterceptor(getWhiteLabelVersionInteractor);
  }
}
