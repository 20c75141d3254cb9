/*
 * Builds PreScanReceiptFragmentViewModel instances for Dagger. get() takes a ResetTripInteractor
 * from the held provider on every call and passes it to newInstance, so each call yields a new
 * view model.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreScanReceiptFragmentViewModel_Factory implements Factory<PreScanReceiptFragmentViewModel> {
  private final Provider<ResetTripInteractor> resetTripInteractorProvider;

  public PreScanReceiptFragmentViewModel_Factory(
      Provider<ResetTripInteractor> resetTripInteractorProvider) {
    this.resetTripInteractorProvider = resetTripInteractorProvider;
  }

  @Override
  public PreScanReceiptFragmentViewModel get() {
    return newInstance(resetTripInteractorProvider.get());
  }

  public static PreScanReceiptFragmentViewModel_Factory create(
      Provider<ResetTripInteractor> resetTripInteractorProvider) {
    return new PreScanReceiptFragmentViewModel_Factory(resetTripInteractorProvider);
  }

  /**
   * This method is static and skips the provider, so code that already holds an interactor can
   * build the view model directly.
   */
  public static PreScanReceiptFragmentViewModel newInstance(ResetTripInteractor resetTripInteractor) {
    return new PreScanReceiptFragmentViewModel(resetTripInteractor);
  }
}
