/*
 * Dagger factory that builds a SelectDataEntryMethodFragmentViewModel from three interactor
 * providers and one boolean provider. get resolves all four on every call and passes them to
 * newInstance, so each call produces a new ViewModel.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDataEntryMethodFragmentViewModel_Factory implements Factory<SelectDataEntryMethodFragmentViewModel> {
  private final Provider<ResetTripInteractor> resetTripInteractorProvider;

  private final Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  /**
   * Boxed flag for the constructor's tripInitialScreen parameter.
   */
  private final Provider<Boolean> tripInitialScreenProvider;

  public SelectDataEntryMethodFragmentViewModel_Factory(
      Provider<ResetTripInteractor> resetTripInteractorProvider,
      Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<Boolean> tripInitialScreenProvider) {
    this.resetTripInteractorProvider = resetTripInteractorProvider;
    this.getCurrentTripOrCreateInteractorProvider = getCurrentTripOrCreateInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.tripInitialScreenProvider = tripInitialScreenProvider;
  }

  @Override
  public SelectDataEntryMethodFragmentViewModel get() {
    // tripInitialScreenProvider.get() is unboxed into the primitive boolean parameter, so a null
    // from that provider throws NullPointerException here.
    return newInstance(resetTripInteractorProvider.get(), getCurrentTripOrCreateInteractorProvider.get(), updateActiveTripInteractorProvider.get(), tripInitialScreenProvider.get());
  }

  /**
   * Static way to obtain the factory. It stores the providers and resolves nothing until get is
   * called.
   */
  public static SelectDataEntryMethodFragmentViewModel_Factory create(
      Provider<ResetTripInteractor> resetTripInteractorProvider,
      Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<Boolean> tripInitialScreenProvider) {
    return new SelectDataEntryMethodFragmentViewModel_Factory(resetTripInteractorProvider, getCurrentTripOrCreateInteractorProvider, updateActiveTripInteractorProvider, tripInitialScreenProvider);
  }

  /**
   * Builds the ViewModel straight from resolved values. tripInitialScreen is already a primitive
   * here, so no unboxing takes place.
   */
  public static SelectDataEntryMethodFragmentViewModel newInstance(
      ResetTripInteractor resetTripInteractor,
      GetCurrentTripOrCreateInteractor getCurrentTripOrCreateInteractor,
      UpdateActiveTripInteractor updateActiveTripInteractor, boolean tripInitialScreen) {
    return new SelectDataEntryMethodFragmentViewModel(resetTripInteractor, getCurrentTripOrCreateInteractor, updateActiveTripInteractor, tripInitialScreen);
  }
}
