/*
 * Builds ShopperListFragmentViewModel instances for dependency injection from two interactor
 * providers. get() takes a fresh value from each provider at call time and hands both to the
 * static newInstance, which constructs a new view model on every call. create() only stores the
 * providers, so nothing is resolved until get() runs.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.content.CanAddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopperListFragmentViewModel_Factory
    implements Factory<ShopperListFragmentViewModel> {
  /**
   * Read on every get() call rather than once here, so scoping of the interactor is left to
   * whatever binding supplies this provider.
   */
  private final Provider<GetShoppersInteractor> getShoppersInteractorProvider;

  private final Provider<CanAddShopperInteractor> canAddShopperInteractorProvider;

  public ShopperListFragmentViewModel_Factory(
      Provider<GetShoppersInteractor> getShoppersInteractorProvider,
      Provider<CanAddShopperInteractor> canAddShopperInteractorProvider) {
    this.getShoppersInteractorProvider = getShoppersInteractorProvider;
    this.canAddShopperInteractorProvider = canAddShopperInteractorProvider;
  }

  @Override
  public ShopperListFragmentViewModel get() {
    // Argument order must match newInstance: the shoppers interactor first, then the can-add
    // interactor.
    return newInstance(getShoppersInteractorProvider.get(), canAddShopperInteractorProvider.get());
  }

  public static ShopperListFragmentViewModel_Factory create(
      Provider<GetShoppersInteractor> getShoppersInteractorProvider,
      Provider<CanAddShopperInteractor> canAddShopperInteractorProvider) {
    return new ShopperListFragmentViewModel_Factory(getShoppersInteractorProvider,
        canAddShopperInteractorProvider);
  }

  /**
   * Usable without providers when the two interactors are already at hand; it always constructs a
   * new view model.
   */
  public static ShopperListFragmentViewModel newInstance(
      GetShoppersInteractor getShoppersInteractor,
      CanAddShopperInteractor canAddShopperInteractor) {
    return new ShopperListFragmentViewModel(getShoppersInteractor, canAddShopperInteractor);
  }
}
