/*
 * Dagger factory for CanAddShopperInteractor. get resolves the GetShoppersInteractor provider on
 * each call and passes the instance to newInstance, which factory-built and direct construction
 * both use.
 */
package com.eldavik.ncpmobile.interactors.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanAddShopperInteractor_Factory implements Factory<CanAddShopperInteractor> {
  private final Provider<GetShoppersInteractor> getShoppersInteractorProvider;

  public CanAddShopperInteractor_Factory(
      Provider<GetShoppersInteractor> getShoppersInteractorProvider) {
    this.getShoppersInteractorProvider = getShoppersInteractorProvider;
  }

  @Override
  public CanAddShopperInteractor get() {
    // Each call builds a new CanAddShopperInteractor around whatever instance the provider returns
    // at that moment.
    return newInstance(getShoppersInteractorProvider.get());
  }

  public static CanAddShopperInteractor_Factory create(
      Provider<GetShoppersInteractor> getShoppersInteractorProvider) {
    return new CanAddShopperInteractor_Factory(getShoppersInteractorProvider);
  }

  public static CanAddShopperInteractor newInstance(GetShoppersInteractor getShoppersInteractor) {
    return new CanAddShopperInteractor(getShoppersInteractor);
  }
}
