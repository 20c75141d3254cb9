/*
 * Supplies GetPaymentDetailsConfigInteractor instances to Dagger from ten Providers, one for each
 * constructor dependency. The constructor and create only store the providers. get() resolves all
 * ten in the constructor's parameter order and hands them to newInstance, which builds a fresh
 * interactor on every call. Six providers feed display flags and four feed content streams; their
 * order here follows the interactor's constructor, not the order in which the interactor later
 * combines their values.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.interactors.configuration.GetShowDoubleCouponInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperSwitchInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPaymentMethodInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowProductUseInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowSubPaymentMethodInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCardTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetLoyaltyCardsInteractor;
import com.eldavik.ncpmobile.interactors.content.GetMethodOfPaymentTypesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetProductUsesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentDetailsConfigInteractor_Factory implements Factory<GetPaymentDetailsConfigInteractor> {
  /**
   * Providers for the six display-flag sources; each is resolved only inside get().
   */
  private final Provider<GetShowDoubleCouponInteractor> getShowDoubleCouponInteractorProvider;

  private final Provider<GetShowPaymentMethodInteractor> getShowPaymentMethodInteractorProvider;

  private final Provider<GetShowSubPaymentMethodInteractor> getShowSubPaymentMethodInteractorProvider;

  private final Provider<GetShowProductUseInteractor> getShowProductUseInteractorProvider;

  /**
   * The frequent-shopper switch and list providers come after product use here, while the
   * interactor's getPart1 reads their values first.
   */
  private final Provider<GetShowFreqShopperSwitchInteractor> getShowFreqShopperSwitchInteractorProvider;

  private final Provider<GetShowFreqShopperListInteractor> getShowFreqShopperListInteractorProvider;

  /**
   * Providers for the four content sources that supply loyalty cards, product uses, payment-method
   * types and card types as streams.
   */
  private final Provider<GetLoyaltyCardsInteractor> getLoyaltyCardsInteractorProvider;

  private final Provider<GetProductUsesInteractor> getProductUsesInteractorProvider;

  private final Provider<GetMethodOfPaymentTypesInteractor> getMethodOfPaymentTypesInteractorProvider;

  private final Provider<GetCardTypesInteractor> getCardTypesInteractorProvider;

  /**
   * Stores the providers without calling them, so constructing the factory creates none of the ten
   * dependencies.
   */
  public GetPaymentDetailsConfigInteractor_Factory(
      Provider<GetShowDoubleCouponInteractor> getShowDoubleCouponInteractorProvider,
      Provider<GetShowPaymentMethodInteractor> getShowPaymentMethodInteractorProvider,
      Provider<GetShowSubPaymentMethodInteractor> getShowSubPaymentMethodInteractorProvider,
      Provider<GetShowProductUseInteractor> getShowProductUseInteractorProvider,
      Provider<GetShowFreqShopperSwitchInteractor> getShowFreqShopperSwitchInteractorProvider,
      Provider<GetShowFreqShopperListInteractor> getShowFreqShopperListInteractorProvider,
      Provider<GetLoyaltyCardsInteractor> getLoyaltyCardsInteractorProvider,
      Provider<GetProductUsesInteractor> getProductUsesInteractorProvider,
      Provider<GetMethodOfPaymentTypesInteractor> getMethodOfPaymentTypesInteractorProvider,
      Provider<GetCardTypesInteractor> getCardTypesInteractorProvider) {
    // Plain field assignments; the factory keeps no other state, so one instance can serve any
    // number of get() calls.
    this.getShowDoubleCouponInteractorProvider = getShowDoubleCouponInteractorProvider;
    this.getShowPaymentMethodInteractorProvider = getShowPaymentMethodInteractorProvider;
    this.getShowSubPaymentMethodInteractorProvider = getShowSubPaymentMethodInteractorProvider;
    this.getShowProductUseInteractorProvider = getShowProductUseInteractorProvider;
    this.getShowFreqShopperSwitchInteractorProvider = getShowFreqShopperSwitchInteractorProvider;
    this.getShowFreqShopperListInteractorProvider = getShowFreqShopperListInteractorProvider;
    this.getLoyaltyCardsInteractorProvider = getLoyaltyCardsInteractorProvider;
    this.getProductUsesInteractorProvider = getProductUsesInteractorProvider;
    this.getMethodOfPaymentTypesInteractorProvider = getMethodOfPaymentTypesInteractorProvider;
    this.getCardTypesInteractorProvider = getCardTypesInteractorProvider;
  }

  /**
   * Implements Factory.get, which Dagger's Provider contract requires; each invocation yields an
   * independent interactor.
   */
  @Override
  public GetPaymentDetailsConfigInteractor get() {
    // Resolves every provider on each call and builds a new interactor; if any provider throws, no
    // interactor is created. Whether dependencies are shared between interactors is decided by the
    // providers, not here.
    return newInstance(
        getShowDoubleCouponInteractorProvider.get(),
        getShowPaymentMethodInteractorProvider.get(),
        getShowSubPaymentMethodInteractorProvider.get(),
        getShowProductUseInteractorProvider.get(),
        getShowFreqShopperSwitchInteractorProvider.get(),
        getShowFreqShopperListInteractorProvider.get(),
        getLoyaltyCardsInteractorProvider.get(),
        getProductUsesInteractorProvider.get(),
        getMethodOfPaymentTypesInteractorProvider.get(),
        getCardTypesInteractorProvider.get());
  }

  /**
   * Static convenience that forwards the ten providers, unchanged and in the same order, to the
   * constructor.
   */
  public static GetPaymentDetailsConfigInteractor_Factory create(
      Provider<GetShowDoubleCouponInteractor> getShowDoubleCouponInteractorProvider,
      Provider<GetShowPaymentMethodInteractor> getShowPaymentMethodInteractorProvider,
      Provider<GetShowSubPaymentMethodInteractor> getShowSubPaymentMethodInteractorProvider,
      Provider<GetShowProductUseInteractor> getShowProductUseInteractorProvider,
      Provider<GetShowFreqShopperSwitchInteractor> getShowFreqShopperSwitchInteractorProvider,
      Provider<GetShowFreqShopperListInteractor> getShowFreqShopperListInteractorProvider,
      Provider<GetLoyaltyCardsInteractor> getLoyaltyCardsInteractorProvider,
      Provider<GetProductUsesInteractor> getProductUsesInteractorProvider,
      Provider<GetMethodOfPaymentTypesInteractor> getMethodOfPaymentTypesInteractorProvider,
      Provider<GetCardTypesInteractor> getCardTypesInteractorProvider) {
    // Creates a new factory on each call; callers keep the returned instance themselves if they
    // want to reuse it.
    return new GetPaymentDetailsConfigInteractor_Factory(
        getShowDoubleCouponInteractorProvider,
        getShowPaymentMethodInteractorProvider,
        getShowSubPaymentMethodInteractorProvider,
        getShowProductUseInteractorProvider,
        getShowFreqShopperSwitchInteractorProvider,
        getShowFreqShopperListInteractorProvider,
        getLoyaltyCardsInteractorProvider,
        getProductUsesInteractorProvider,
        getMethodOfPaymentTypesInteractorProvider,
        getCardTypesInteractorProvider);
  }

  /** Proxies {@link GetPaymentDetailsConfigInteractor#GetPaymentDetailsConfigInteractor}. */
  public static GetPaymentDetailsConfigInteractor newInstance(
      GetShowDoubleCouponInteractor getShowDoubleCouponInteractor,
      GetShowPaymentMethodInteractor getShowPaymentMethodInteractor,
      GetShowSubPaymentMethodInteractor getShowSubPaymentMethodInteractor,
      GetShowProductUseInteractor getShowProductUseInteractor,
      GetShowFreqShopperSwitchInteractor getShowFreqShopperSwitchInteractor,
      GetShowFreqShopperListInteractor getShowFreqShopperListInteractor,
      GetLoyaltyCardsInteractor getLoyaltyCardsInteractor,
      GetProductUsesInteractor getProductUsesInteractor,
      GetMethodOfPaymentTypesInteractor getMethodOfPaymentTypesInteractor,
      GetCardTypesInteractor getCardTypesInteractor) {
    // Calls the public @Inject constructor directly, so callers that already hold ready-made
    // dependencies can use it without providers.
    return new GetPaymentDetailsConfigInteractor(getShowDoubleCouponInteractor, getShowPaymentMethodInteractor, getShowSubPaymentMethodInteractor, getShowProductUseInteractor, getShowFreqShopperSwitchInteractor, getShowFreqShopperListInteractor, getLoyaltyCardsInteractor, getProductUsesInteractor, getMethodOfPaymentTypesInteractor, getCardTypesInteractor);
  }
}
