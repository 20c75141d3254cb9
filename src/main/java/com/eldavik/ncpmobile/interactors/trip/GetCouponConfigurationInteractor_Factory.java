/*
 * Dagger factory for GetCouponConfigurationInteractor, which takes one dependency on
 * GetItemDetailsConfigInteractor.
 */
package com.eldavik.ncpmobile.interactors.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponConfigurationInteractor_Factory implements Factory<GetCouponConfigurationInteractor> {
  private final Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider;

  public GetCouponConfigurationInteractor_Factory(
      Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider) {
    this.getItemDetailsConfigInteractorProvider = getItemDetailsConfigInteractorProvider;
  }

  @Override
  public GetCouponConfigurationInteractor get() {
    // Resolves the item-details interactor on every call, so each get() builds a separate coupon
    // interactor.
    return newInstance(getItemDetailsConfigInteractorProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static GetCouponConfigurationInteractor_Factory create(
      Provider<GetItemDetailsConfigInteractor> getItemDetailsConfigInteractorProvider) {
    return new GetCouponConfigurationInteractor_Factory(getItemDetailsConfigInteractorProvider);
  }

  /**
   * Builds directly from a ready instance.
   */
  public static GetCouponConfigurationInteractor newInstance(
      GetItemDetailsConfigInteractor getItemDetailsConfigInteractor) {
    return new GetCouponConfigurationInteractor(getItemDetailsConfigInteractor);
  }
}
