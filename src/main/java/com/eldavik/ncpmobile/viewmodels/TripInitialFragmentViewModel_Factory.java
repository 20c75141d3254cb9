/*
 * Creates TripInitialFragmentViewModel instances from two providers, resolving both only when get
 * is called; create builds the factory, and newInstance calls the ViewModel constructor with
 * values that are already resolved.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripInitialScreenInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripInitialFragmentViewModel_Factory implements Factory<TripInitialFragmentViewModel> {
  private final Provider<GetTripInitialScreenInteractor> getTripInitialScreenInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  public TripInitialFragmentViewModel_Factory(
      Provider<GetTripInitialScreenInteractor> getTripInitialScreenInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    this.getTripInitialScreenInteractorProvider = getTripInitialScreenInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
  }

  @Override
  public TripInitialFragmentViewModel get() {
    // Asks each provider once per call, starting with the initial-screen interactor, so every call
    // returns a new ViewModel; the providers decide whether the two interactors are shared.
    return newInstance(getTripInitialScreenInteractorProvider.get(), getActiveTripInteractorProvider.get());
  }

  public static TripInitialFragmentViewModel_Factory create(
      Provider<GetTripInitialScreenInteractor> getTripInitialScreenInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider) {
    return new TripInitialFragmentViewModel_Factory(getTripInitialScreenInteractorProvider, getActiveTripInteractorProvider);
  }

  public static TripInitialFragmentViewModel newInstance(
      GetTripInitialScreenInteractor getTripInitialScreenInteractor,
      GetActiveTripInteractor getActiveTripInteractor) {
    // Uses the same argument order as the @Inject constructor; the two parameter types differ, so
    // swapping them fails to compile.
    return new TripInitialFragmentViewModel(getTripInitialScreenInteractor, getActiveTripInteractor);
  }
}
