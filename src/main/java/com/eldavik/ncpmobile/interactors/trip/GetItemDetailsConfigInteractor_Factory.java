/*
 * Builds GetItemDetailsConfigInteractor objects through Dagger's Factory interface. It keeps one
 * Provider per constructor dependency, fourteen in all, and defers every lookup until get() is
 * called. At that point it pulls one value from each provider and forwards them through
 * newInstance to the interactor's constructor. create is a static way to wrap a set of providers
 * in a factory, and newInstance builds the interactor from dependencies already in hand, bypassing
 * the providers. All three paths use the same parameter order as the interactor's constructor.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.interactors.configuration.GetShowCbItemQtyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowItemQtyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowManCouponFaceValueInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowManCouponSourceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPromotionsListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPromotionsSwitchInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowStoreCouponFaceValueInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowStoreCouponSourceInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsesNsdo2Interactor;
import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCouponSourceDataInteractor;
import com.eldavik.ncpmobile.interactors.content.GetPromoTypesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetItemDetailsConfigInteractor_Factory implements Factory<GetItemDetailsConfigInteractor> {
  /**
   * The factory stores the providers rather than their values, so building it asks none of the
   * fourteen dependencies for anything. Each provider is consulted only inside get().
   */
  private final Provider<GetShowPromotionsSwitchInteractor> getShowPromotionsSwitchInteractorProvider;

  private final Provider<GetShowPromotionsListInteractor> getShowPromotionsListInteractorProvider;

  private final Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider;

  private final Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider;

  private final Provider<GetShowManCouponFaceValueInteractor> getShowManCouponFaceValueInteractorProvider;

  private final Provider<GetShowStoreCouponFaceValueInteractor> getShowStoreCouponFaceValueInteractorProvider;

  private final Provider<GetShowManCouponSourceInteractor> getShowManCouponSourceInteractorProvider;

  private final Provider<GetShowStoreCouponSourceInteractor> getShowStoreCouponSourceInteractorProvider;

  private final Provider<GetShowCbItemQtyInteractor> getShowCbItemQtyInteractorProvider;

  private final Provider<GetCouponSourceDataInteractor> getCouponSourceDataInteractorProvider;

  private final Provider<GetPromoTypesInteractor> getPromoTypesInteractorProvider;

  private final Provider<GetCodeBookInteractor> getCodeBookInteractorProvider;

  /**
   * This provider is declared after the code book provider and before the active-trip provider.
   * That matches the interactor's constructor, not its field list, where the active trip is
   * declared before the item-quantity interactor.
   */
  private final Provider<GetShowItemQtyInteractor> getShowItemQtyInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  /**
   * Arguments are assigned one to one and none is checked for null. A null provider would only
   * surface as a NullPointerException when get() calls it.
   */
  public GetItemDetailsConfigInteractor_Factory(
      Provider<GetShowPromotionsSwitchInteractor> getShowPromotionsSwitchInteractorProvider,
      Provider<GetShowPromotionsListInteractor> getShowPromotionsListInteractorProvider,
      Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider,
      Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider,
      Provider<GetShowManCouponFaceValueInteractor> getShowManCouponFaceValueInteractorProvider,
      Provider<GetShowStoreCouponFaceValueInteractor> getShowStoreCouponFaceValueInteractorProvider,
      Provider<GetShowManCouponSourceInteractor> getShowManCouponSourceInteractorProvider,
      Provider<GetShowStoreCouponSourceInteractor> getShowStoreCouponSourceInteractorProvider,
      Provider<GetShowCbItemQtyInteractor> getShowCbItemQtyInteractorProvider,
      Provider<GetCouponSourceDataInteractor> getCouponSourceDataInteractorProvider,
      Provider<GetPromoTypesInteractor> getPromoTypesInteractorProvider,
      Provider<GetCodeBookInteractor> getCodeBookInteractorProvider,
      Provider<GetShowItemQtyInteractor> getShowItemQtyInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    // The fields are final and set once here, so a factory object always serves the same fourteen
    // providers.
    this.getShowPromotionsSwitchInteractorProvider = getShowPromotionsSwitchInteractorProvider;
    this.getShowPromotionsListInteractorProvider = getShowPromotionsListInteractorProvider;
    this.getUsesNsdo2InteractorProvider = getUsesNsdo2InteractorProvider;
    this.getShowCbOptionInteractorProvider = getShowCbOptionInteractorProvider;
    this.getShowManCouponFaceValueInteractorProvider = getShowManCouponFaceValueInteractorProvider;
    this.getShowStoreCouponFaceValueInteractorProvider = getShowStoreCouponFaceValueInteractorProvider;
    this.getShowManCouponSourceInteractorProvider = getShowManCouponSourceInteractorProvider;
    this.getShowStoreCouponSourceInteractorProvider = getShowStoreCouponSourceInteractorProvider;
    this.getShowCbItemQtyInteractorProvider = getShowCbItemQtyInteractorProvider;
    this.getCouponSourceDataInteractorProvider = getCouponSourceDataInteractorProvider;
    this.getPromoTypesInteractorProvider = getPromoTypesInteractorProvider;
    this.getCodeBookInteractorProvider = getCodeBookInteractorProvider;
    this.getShowItemQtyInteractorProvider = getShowItemQtyInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
  }

  /**
   * Each call asks all fourteen providers for a value, left to right in argument order, and
   * returns a new interactor. Nothing is cached between calls, so whether two interactors share
   * dependencies depends on what each provider returns. The config values themselves are not read
   * here; the interactor reads them only when its own get() runs.
   */
  @Override
  public GetItemDetailsConfigInteractor get() {
    return newInstance(getShowPromotionsSwitchInteractorProvider.get(), getShowPromotionsListInteractorProvider.get(), getUsesNsdo2InteractorProvider.get(), getShowCbOptionInteractorProvider.get(), getShowManCouponFaceValueInteractorProvider.get(), getShowStoreCouponFaceValueInteractorProvider.get(), getShowManCouponSourceInteractorProvider.get(), getShowStoreCouponSourceInteractorProvider.get(), getShowCbItemQtyInteractorProvider.get(), getCouponSourceDataInteractorProvider.get(), getPromoTypesInteractorProvider.get(), getCodeBookInteractorProvider.get(), getShowItemQtyInteractorProvider.get(), getActiveTripInteractorProvider.get());
  }

  /**
   * A static counterpart to the constructor, taking providers in the same fourteen-slot order.
   * Each slot has a distinct type, so passing two providers in swapped positions fails to compile
   * rather than miswiring the interactor.
   */
  public static GetItemDetailsConfigInteractor_Factory create(
      Provider<GetShowPromotionsSwitchInteractor> getShowPromotionsSwitchInteractorProvider,
      Provider<GetShowPromotionsListInteractor> getShowPromotionsListInteractorProvider,
      Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider,
      Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider,
      Provider<GetShowManCouponFaceValueInteractor> getShowManCouponFaceValueInteractorProvider,
      Provider<GetShowStoreCouponFaceValueInteractor> getShowStoreCouponFaceValueInteractorProvider,
      Provider<GetShowManCouponSourceInteractor> getShowManCouponSourceInteractorProvider,
      Provider<GetShowStoreCouponSourceInteractor> getShowStoreCouponSourceInteractorProvider,
      Provider<GetShowCbItemQtyInteractor> getShowCbItemQtyInteractorProvider,
      Provider<GetCouponSourceDataInteractor> getCouponSourceDataInteractorProvider,
      Provider<GetPromoTypesInteractor> getPromoTypesInteractorProvider,
      Provider<GetCodeBookInteractor> getCodeBookInteractorProvider,
      Provider<GetShowItemQtyInteractor> getShowItemQtyInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    return new GetItemDetailsConfigInteractor_Factory(getShowPromotionsSwitchInteractorProvider, getShowPromotionsListInteractorProvider, getUsesNsdo2InteractorProvider, getShowCbOptionInteractorProvider, getShowManCouponFaceValueInteractorProvider, getShowStoreCouponFaceValueInteractorProvider, getShowManCouponSourceInteractorProvider, getShowStoreCouponSourceInteractorProvider, getShowCbItemQtyInteractorProvider, getCouponSourceDataInteractorProvider, getPromoTypesInteractorProvider, getCodeBookInteractorProvider, getShowItemQtyInteractorProvider, getActiveTripInteractorProvider);
  }

  /**
   * Builds the interactor from dependencies that are already resolved, for callers that hold them.
   * No provider is involved, and the interactor's constructor only assigns fields, so this call
   * does no lookups and does not block.
   */
  public static GetItemDetailsConfigInteractor newInstance(
      GetShowPromotionsSwitchInteractor getShowPromotionsSwitchInteractor,
      GetShowPromotionsListInteractor getShowPromotionsListInteractor,
      GetUsesNsdo2Interactor getUsesNsdo2Interactor,
      GetShowCbOptionInteractor getShowCbOptionInteractor,
      GetShowManCouponFaceValueInteractor getShowManCouponFaceValueInteractor,
      GetShowStoreCouponFaceValueInteractor getShowStoreCouponFaceValueInteractor,
      GetShowManCouponSourceInteractor getShowManCouponSourceInteractor,
      GetShowStoreCouponSourceInteractor getShowStoreCouponSourceInteractor,
      GetShowCbItemQtyInteractor getShowCbItemQtyInteractor,
      GetCouponSourceDataInteractor getCouponSourceDataInteractor,
      GetPromoTypesInteractor getPromoTypesInteractor,
      GetCodeBookInteractor getCodeBookInteractor,
      GetShowItemQtyInteractor getShowItemQtyInteractor,
      GetActiveTripInteractor getActiveTripInteractor) {
    // The arguments are forwarded unchanged in constructor order. A mismatch between this order
    // and the constructor's would be caught by the compiler, since all fourteen parameter types
    // differ.
    return new GetItemDetailsConfigInteractor(getShowPromotionsSwitchInteractor, getShowPromotionsListInteractor, getUsesNsdo2Interactor, getShowCbOptionInteractor, getShowManCouponFaceValueInteractor, getShowStoreCouponFaceValueInteractor, getShowManCouponSourceInteractor, getShowStoreCouponSourceInteractor, getShowCbItemQtyInteractor, getCouponSourceDataInteractor, getPromoTypesInteractor, getCodeBookInteractor, getShowItemQtyInteractor, getActiveTripInteractor);
  }
}
