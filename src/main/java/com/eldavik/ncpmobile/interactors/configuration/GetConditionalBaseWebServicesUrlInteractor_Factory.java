/*
 * Supplies GetConditionalBaseWebServicesUrlInteractor objects for injection. create() stores a
 * provider of GetBuildVariantInteractor, and each get() pulls one from it and builds a fresh
 * interactor through newInstance().
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConditionalBaseWebServicesUrlInteractor_Factory
    implements Factory<GetConditionalBaseWebServicesUrlInteractor> {
  private final Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider;

  public GetConditionalBaseWebServicesUrlInteractor_Factory(
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider) {
    this.getBuildVariantInteractorProvider = getBuildVariantInteractorProvider;
  }

  @Override
  public GetConditionalBaseWebServicesUrlInteractor get() {
    // Nothing is cached, so each call yields a distinct interactor.
    return newInstance(getBuildVariantInteractorProvider.get());
  }

  public static GetConditionalBaseWebServicesUrlInteractor_Factory create(
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider) {
    return new GetConditionalBaseWebServicesUrlInteractor_Factory(
        getBuildVariantInteractorProvider);
  }

  /**
   * Constructs the interactor straight from a GetBuildVariantInteractor the caller already has,
   * bypassing the provider.
   */
  public static GetConditionalBaseWebServicesUrlInteractor newInstance(
      GetBuildVariantInteractor getBuildVariantInteractor) {
    return new GetConditionalBaseWebServicesUrlInteractor(getBuildVariantInteractor);
  }
}
