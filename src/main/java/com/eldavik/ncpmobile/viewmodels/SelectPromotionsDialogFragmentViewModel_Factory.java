/*
 * Dagger factory that builds SelectPromotionsDialogFragmentViewModel from two providers, one for
 * the promo type interactor and one for the named initial selection set. get() queries both
 * providers on every call and passes their values to the public constructor through newInstance.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.content.GetPromoTypesInteractor;
import com.eldavik.ncpmobile.models.PromotionTypeData;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SelectPromotionsDialogFragmentViewModel_Factory implements Factory<SelectPromotionsDialogFragmentViewModel> {
  private final Provider<GetPromoTypesInteractor> getPromoTypesInteractorProvider;

  private final Provider<Set<PromotionTypeData>> initiallySelectedPromotionTypeSetProvider;

  public SelectPromotionsDialogFragmentViewModel_Factory(
      Provider<GetPromoTypesInteractor> getPromoTypesInteractorProvider,
      Provider<Set<PromotionTypeData>> initiallySelectedPromotionTypeSetProvider) {
    this.getPromoTypesInteractorProvider = getPromoTypesInteractorProvider;
    this.initiallySelectedPromotionTypeSetProvider = initiallySelectedPromotionTypeSetProvider;
  }

  @Override
  public SelectPromotionsDialogFragmentViewModel get() {
    // Providers are read at each call, so each get() builds a separate view model, which has its
    // own selection subject seeded with whatever set the provider returns at that moment.
    return newInstance(getPromoTypesInteractorProvider.get(), initiallySelectedPromotionTypeSetProvider.get());
  }

  public static SelectPromotionsDialogFragmentViewModel_Factory create(
      Provider<GetPromoTypesInteractor> getPromoTypesInteractorProvider,
      Provider<Set<PromotionTypeData>> initiallySelectedPromotionTypeSetProvider) {
    return new SelectPromotionsDialogFragmentViewModel_Factory(getPromoTypesInteractorProvider, initiallySelectedPromotionTypeSetProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through
   * providers.
   */
  public static SelectPromotionsDialogFragmentViewModel newInstance(
      GetPromoTypesInteractor getPromoTypesInteractor,
      Set<PromotionTypeData> initiallySelectedPromotionTypeSet) {
    return new SelectPromotionsDialogFragmentViewModel(getPromoTypesInteractor, initiallySelectedPromotionTypeSet);
  }
}
