/*
 * Dagger factory for CreateOhmcTagInteractor, wired from a single provider of the product-use
 * lookup.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.interactors.configuration.GetShowProductUseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOhmcTagInteractor_Factory implements Factory<CreateOhmcTagInteractor> {
  private final Provider<GetShowProductUseInteractor> getShowProductUseInteractorProvider;

  public CreateOhmcTagInteractor_Factory(
      Provider<GetShowProductUseInteractor> getShowProductUseInteractorProvider) {
    this.getShowProductUseInteractorProvider = getShowProductUseInteractorProvider;
  }

  @Override
  public CreateOhmcTagInteractor get() {
    // Each get() asks the provider afresh and builds a new interactor; the factory itself keeps no
    // interactor.
    return newInstance(getShowProductUseInteractorProvider.get());
  }

  /**
   * Wraps the given provider in a new factory, so two calls yield two independent factories.
   */
  public static CreateOhmcTagInteractor_Factory create(
      Provider<GetShowProductUseInteractor> getShowProductUseInteractorProvider) {
    return new CreateOhmcTagInteractor_Factory(getShowProductUseInteractorProvider);
  }

  public static CreateOhmcTagInteractor newInstance(
      GetShowProductUseInteractor getShowProductUseInteractor) {
    return new CreateOhmcTagInteractor(getShowProductUseInteractor);
  }
}
