/*
 * Dagger factory for TripShopperListFragmentViewModel. It stores one provider per constructor
 * dependency, eight in all. Each get call takes a value from every provider in constructor order
 * and hands them to newInstance. create is a static way to wrap the providers, and newInstance
 * builds the view model directly from interactors that are already resolved. Providers are
 * resolved on every get rather than at construction, so whatever scoping each provider applies
 * decides whether view models share interactor instances.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.content.CanAddShopperInteractor;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;
import com.eldavik.ncpmobile.interactors.trip.AddAdditionalShopperForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.RemoveAdditionalShopperFromTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectMainShopperForTripInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripShopperListFragmentViewModel_Factory
    implements Factory<TripShopperListFragmentViewModel> {
  /**
   * Every provider type is distinct, so if the view model's parameter list were reordered, get and
   * newInstance would fail to compile rather than silently swap values.
   */
  private final Provider<GetShoppersInteractor> getShoppersInteractorProvider;

  private final Provider<SelectMainShopperForTripInteractor>
      selectMainShopperForTripInteractorProvider;

  private final Provider<AddAdditionalShopperForTripInteractor>
      addAdditionalShopperForTripInteractorProvider;

  private final Provider<RemoveAdditionalShopperFromTripInteractor>
      removeAdditionalShopperFromTripInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  private final Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;

  private final Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;

  private final Provider<CanAddShopperInteractor> canAddShopperInteractorProvider;

  /**
   * Stores the providers without calling them, so building the factory constructs no interactor.
   */
  public TripShopperListFragmentViewModel_Factory(
      Provider<GetShoppersInteractor> getShoppersInteractorProvider,
      Provider<SelectMainShopperForTripInteractor> selectMainShopperForTripInteractorProvider,
      Provider<AddAdditionalShopperForTripInteractor> addAdditionalShopperForTripInteractorProvider,
      Provider<RemoveAdditionalShopperFromTripInteractor>
          removeAdditionalShopperFromTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider,
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<CanAddShopperInteractor> canAddShopperInteractorProvider) {
    this.getShoppersInteractorProvider = getShoppersInteractorProvider;
    this.selectMainShopperForTripInteractorProvider = selectMainShopperForTripInteractorProvider;
    this.addAdditionalShopperForTripInteractorProvider =
        addAdditionalShopperForTripInteractorProvider;
    this.removeAdditionalShopperFromTripInteractorProvider =
        removeAdditionalShopperFromTripInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
    this.getReceiptGroupInteractorProvider = getReceiptGroupInteractorProvider;
    this.getMobShwRcptInteractorProvider = getMobShwRcptInteractorProvider;
    this.canAddShopperInteractorProvider = canAddShopperInteractorProvider;
  }

  /**
   * Calls all eight providers each time a view model is requested, in the same order as the
   * constructor parameters.
   */
  @Override
  public TripShopperListFragmentViewModel get() {
    return newInstance(
        getShoppersInteractorProvider.get(),
        selectMainShopperForTripInteractorProvider.get(),
        addAdditionalShopperForTripInteractorProvider.get(),
        removeAdditionalShopperFromTripInteractorProvider.get(),
        getActiveTripInteractorProvider.get(),
        getReceiptGroupInteractorProvider.get(),
        getMobShwRcptInteractorProvider.get(),
        canAddShopperInteractorProvider.get());
  }

  /**
   * Gives the same result as the public constructor, offered as a static method.
   */
  public static TripShopperListFragmentViewModel_Factory create(
      Provider<GetShoppersInteractor> getShoppersInteractorProvider,
      Provider<SelectMainShopperForTripInteractor> selectMainShopperForTripInteractorProvider,
      Provider<AddAdditionalShopperForTripInteractor> addAdditionalShopperForTripInteractorProvider,
      Provider<RemoveAdditionalShopperFromTripInteractor>
          removeAdditionalShopperFromTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider,
      Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider,
      Provider<CanAddShopperInteractor> canAddShopperInteractorProvider) {
    return new TripShopperListFragmentViewModel_Factory(
        getShoppersInteractorProvider,
        selectMainShopperForTripInteractorProvider,
        addAdditionalShopperForTripInteractorProvider,
        removeAdditionalShopperFromTripInteractorProvider,
        getActiveTripInteractorProvider,
        getReceiptGroupInteractorProvider,
        getMobShwRcptInteractorProvider,
        canAddShopperInteractorProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller that already holds the eight interactors can
   * build the view model with those exact instances.
   */
  public static TripShopperListFragmentViewModel newInstance(
      GetShoppersInteractor getShoppersInteractor,
      SelectMainShopperForTripInteractor selectMainShopperForTripInteractor,
      AddAdditionalShopperForTripInteractor addAdditionalShopperForTripInteractor,
      RemoveAdditionalShopperFromTripInteractor removeAdditionalShopperFromTripInteractor,
      GetActiveTripInteractor getActiveTripInteractor,
      GetReceiptGroupInteractor getReceiptGroupInteractor,
      GetMobShwRcptInteractor getMobShwRcptInteractor,
      CanAddShopperInteractor canAddShopperInteractor) {
    return new TripShopperListFragmentViewModel(
        getShoppersInteractor,
        selectMainShopperForTripInteractor,
        addAdditionalShopperForTripInteractor,
        removeAdditionalShopperFromTripInteractor,
        getActiveTripInteractor,
        getReceiptGroupInteractor,
        getMobShwRcptInteractor,
        canAddShopperInteractor);
  }
}
