/*
 * Dagger factory that builds ItemCartFragmentViewModel from five providers, one per constructor
 * parameter. get() pulls a value from each provider on every call and passes them in constructor
 * order to newInstance. newInstance calls the constructor directly, so each get() returns a new
 * view model. create builds the factory from the same five providers, and newInstance lets a
 * caller that already holds the five interactors build the view model without providers.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsesNsdo2Interactor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemCartFragmentViewModel_Factory implements Factory<ItemCartFragmentViewModel> {
  /**
   * Each field holds the provider for the constructor parameter of the matching name, and none is
   * read until get().
   */
  private final Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider;

  private final Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  private final Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider;

  public ItemCartFragmentViewModel_Factory(
      Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider,
      Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider) {
    this.getUsesNsdo2InteractorProvider = getUsesNsdo2InteractorProvider;
    this.getShowCbOptionInteractorProvider = getShowCbOptionInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.getShowTripDateOnPaymentDetailsInteractorProvider = getShowTripDateOnPaymentDetailsInteractorProvider;
  }

  @Override
  public ItemCartFragmentViewModel get() {
    // The argument order must match the constructor: nsdo2 flag, cb option, active trip, trip
    // update, show trip date. Because every parameter has a distinct type, passing them out of
    // order fails to compile instead of wiring the wrong interactor.
    return newInstance(getUsesNsdo2InteractorProvider.get(), getShowCbOptionInteractorProvider.get(), getActiveTripInteractorProvider.get(), updateActiveTripInteractorProvider.get(), getShowTripDateOnPaymentDetailsInteractorProvider.get());
  }

  public static ItemCartFragmentViewModel_Factory create(
      Provider<GetUsesNsdo2Interactor> getUsesNsdo2InteractorProvider,
      Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider) {
    // Adds nothing over the constructor and passes the providers through in the same order.
    return new ItemCartFragmentViewModel_Factory(getUsesNsdo2InteractorProvider, getShowCbOptionInteractorProvider, getActiveTripInteractorProvider, updateActiveTripInteractorProvider, getShowTripDateOnPaymentDetailsInteractorProvider);
  }

  public static ItemCartFragmentViewModel newInstance(
      GetUsesNsdo2Interactor getUsesNsdo2Interactor,
      GetShowCbOptionInteractor getShowCbOptionInteractor,
      GetActiveTripInteractor getActiveTripInteractor,
      UpdateActiveTripInteractor updateActiveTripInteractor,
      GetShowTripDateOnPaymentDetailsInteractor getShowTripDateOnPaymentDetailsInteractor) {
    // Calls the @Inject constructor directly, with no provider lookup or caching.
    return new ItemCartFragmentViewModel(getUsesNsdo2Interactor, getShowCbOptionInteractor, getActiveTripInteractor, updateActiveTripInteractor, getShowTripDateOnPaymentDetailsInteractor);
  }
}
