/*
 * Dagger factory that builds CreateFshpTagInteractor from three providers, one per configuration
 * lookup that its constructor takes. get() asks each provider for an instance on every call and
 * passes them straight to newInstance. Whether the lookups are shared or fresh therefore depends
 * only on how the providers are bound. create wraps the providers in a new factory, and
 * newInstance skips providers entirely for callers that already hold the dependencies.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.interactors.configuration.GetShowDoubleCouponInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperSwitchInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFshpTagInteractor_Factory implements Factory<CreateFshpTagInteractor> {
  private final Provider<GetShowDoubleCouponInteractor> getShowDoubleCouponInteractorProvider;

  private final Provider<GetShowFreqShopperSwitchInteractor>
      getShowFreqShopperSwitchInteractorProvider;

  private final Provider<GetShowFreqShopperListInteractor> getShowFreqShopperListInteractorProvider;

  public CreateFshpTagInteractor_Factory(
      Provider<GetShowDoubleCouponInteractor> getShowDoubleCouponInteractorProvider,
      Provider<GetShowFreqShopperSwitchInteractor> getShowFreqShopperSwitchInteractorProvider,
      Provider<GetShowFreqShopperListInteractor> getShowFreqShopperListInteractorProvider) {
    this.getShowDoubleCouponInteractorProvider = getShowDoubleCouponInteractorProvider;
    this.getShowFreqShopperSwitchInteractorProvider = getShowFreqShopperSwitchInteractorProvider;
    this.getShowFreqShopperListInteractorProvider = getShowFreqShopperListInteractorProvider;
  }

  @Override
  public CreateFshpTagInteractor get() {
    // The arguments follow the constructor's parameter order: double-coupon, switch, then list.
    // The three types are distinct classes, so swapping two of them fails to compile rather than
    // silently wiring the wrong lookup.
    return newInstance(
        getShowDoubleCouponInteractorProvider.get(),
        getShowFreqShopperSwitchInteractorProvider.get(),
        getShowFreqShopperListInteractorProvider.get());
  }

  public static CreateFshpTagInteractor_Factory create(
      Provider<GetShowDoubleCouponInteractor> getShowDoubleCouponInteractorProvider,
      Provider<GetShowFreqShopperSwitchInteractor> getShowFreqShopperSwitchInteractorProvider,
      Provider<GetShowFreqShopperListInteractor> getShowFreqShopperListInteractorProvider) {
    return new CreateFshpTagInteractor_Factory(
        getShowDoubleCouponInteractorProvider,
        getShowFreqShopperSwitchInteractorProvider,
        getShowFreqShopperListInteractorProvider);
  }

  /**
   * Static and provider-free, so it builds an interactor from dependencies that are already
   * resolved.
   */
  public static CreateFshpTagInteractor newInstance(
      GetShowDoubleCouponInteractor getShowDoubleCouponInteractor,
      GetShowFreqShopperSwitchInteractor getShowFreqShopperSwitchInteractor,
      GetShowFreqShopperListInteractor getShowFreqShopperListInteractor) {
    return new CreateFshpTagInteractor(
        getShowDoubleCouponInteractor,
        getShowFreqShopperSwitchInteractor,
        getShowFreqShopperListInteractor);
  }
}
