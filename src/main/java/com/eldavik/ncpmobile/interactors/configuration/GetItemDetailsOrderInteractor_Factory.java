/*
 * Builds GetItemDetailsOrderInteractor for the injection graph. It keeps a Provider of
 * GetBuildVariantInteractor. On each get() it asks that provider for an instance and passes it to
 * newInstance, which calls the public constructor. As a result, every call yields a new
 * interactor. The static create() wraps a provider, and newInstance() accepts an already built
 * GetBuildVariantInteractor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetItemDetailsOrderInteractor_Factory
    implements Factory<GetItemDetailsOrderInteractor> {
  private final Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider;

  public GetItemDetailsOrderInteractor_Factory(
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider) {
    this.getBuildVariantInteractorProvider = getBuildVariantInteractorProvider;
  }

  @Override
  public GetItemDetailsOrderInteractor get() {
    return newInstance(getBuildVariantInteractorProvider.get());
  }

  public static GetItemDetailsOrderInteractor_Factory create(
      Provider<GetBuildVariantInteractor> getBuildVariantInteractorProvider) {
    return new GetItemDetailsOrderInteractor_Factory(getBuildVariantInteractorProvider);
  }

  public static GetItemDetailsOrderInteractor newInstance(
      GetBuildVariantInteractor getBuildVariantInteractor) {
    return new GetItemDetailsOrderInteractor(getBuildVariantInteractor);
  }
}
