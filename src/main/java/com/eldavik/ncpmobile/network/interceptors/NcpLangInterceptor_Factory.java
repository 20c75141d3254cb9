/*
 * Dagger Factory that builds an NcpLangInterceptor from a current-language-code interactor; each
 * get call reads the provider again and constructs a new interceptor, with no caching here.
 */
package com.eldavik.ncpmobile.network.interceptors;

import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NcpLangInterceptor_Factory implements Factory<NcpLangInterceptor> {
  private final Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider;

  public NcpLangInterceptor_Factory(
      Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider) {
    this.getCurrentLanguageCodeInteractorProvider = getCurrentLanguageCodeInteractorProvider;
  }

  @Override
  public NcpLangInterceptor get() {
    return newInstance(getCurrentLanguageCodeInteractorProvider.get());
  }

  /**
   * Static entry point that wires this factory with its provider.
   */
  public static NcpLangInterceptor_Factory create(
      Provider<GetCurrentLanguageCodeInteractor> getCurrentLanguageCodeInteractorProvider) {
    return new NcpLangInterceptor_Factory(getCurrentLanguageCodeInteractorProvider);
  }

  /**
   * Builds the interceptor directly from an interactor already at hand, bypassing the provider.
   */
  public static NcpLangInterceptor newInstance(
      GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor) {
    return new NcpLangInterceptor(getCurrentLanguageCodeInteractor);
  }
}
