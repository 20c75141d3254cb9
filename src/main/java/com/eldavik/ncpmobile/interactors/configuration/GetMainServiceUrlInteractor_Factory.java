/*
 * Dagger Factory for GetMainServiceUrlInteractor that keeps Providers for the URL chooser and the
 * production check. It resolves both only when an instance is requested, through get() or the
 * static newInstance path.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMainServiceUrlInteractor_Factory implements Factory<GetMainServiceUrlInteractor> {
  private final Provider<GetConditionalBaseWebServicesUrlInteractor> getConditionalBaseWebServicesUrlInteractorProvider;

  private final Provider<IsProductionInteractor> isProductionInteractorProvider;

  public GetMainServiceUrlInteractor_Factory(
      Provider<GetConditionalBaseWebServicesUrlInteractor> getConditionalBaseWebServicesUrlInteractorProvider,
      Provider<IsProductionInteractor> isProductionInteractorProvider) {
    this.getConditionalBaseWebServicesUrlInteractorProvider = getConditionalBaseWebServicesUrlInteractorProvider;
    this.isProductionInteractorProvider = isProductionInteractorProvider;
  }

  /**
   * Asks both providers on every call, so each interactor built here gets whatever those providers
   * hand out at that moment.
   */
  @Override
  public GetMainServiceUrlInteractor get() {
    return newInstance(getConditionalBaseWebServicesUrlInteractorProvider.get(), isProductionInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory without resolving them.
   */
  public static GetMainServiceUrlInteractor_Factory create(
      Provider<GetConditionalBaseWebServicesUrlInteractor> getConditionalBaseWebServicesUrlInteractorProvider,
      Provider<IsProductionInteractor> isProductionInteractorProvider) {
    return new GetMainServiceUrlInteractor_Factory(getConditionalBaseWebServicesUrlInteractorProvider, isProductionInteractorProvider);
  }

  /**
   * Builds the interactor directly from already resolved dependencies, bypassing the providers.
   */
  public static GetMainServiceUrlInteractor newInstance(
      GetConditionalBaseWebServicesUrlInteractor getConditionalBaseWebServicesUrlInteractor,
      IsProductionInteractor isProductionInteractor) {
    return new GetMainServiceUrlInteractor(getConditionalBaseWebServicesUrlInteractor, isProductionInteractor);
  }
}
