/*
 * Creates HelpOverlayPaymentDetailsFragmentViewModel for injection from a single provider. get()
 * builds a new view model each time, using an interactor freshly obtained from that provider.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpOverlayPaymentDetailsFragmentViewModel_Factory implements Factory<HelpOverlayPaymentDetailsFragmentViewModel> {
  private final Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider;

  public HelpOverlayPaymentDetailsFragmentViewModel_Factory(
      Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider) {
    this.getShowTripDateOnPaymentDetailsInteractorProvider = getShowTripDateOnPaymentDetailsInteractorProvider;
  }

  @Override
  public HelpOverlayPaymentDetailsFragmentViewModel get() {
    // Routing through newInstance means injection and direct construction run the same constructor
    // call.
    return newInstance(getShowTripDateOnPaymentDetailsInteractorProvider.get());
  }

  /**
   * Only stores the provider; nothing is created until get() is called.
   */
  public static HelpOverlayPaymentDetailsFragmentViewModel_Factory create(
      Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider) {
    return new HelpOverlayPaymentDetailsFragmentViewModel_Factory(getShowTripDateOnPaymentDetailsInteractorProvider);
  }

  public static HelpOverlayPaymentDetailsFragmentViewModel newInstance(
      GetShowTripDateOnPaymentDetailsInteractor getShowTripDateOnPaymentDetailsInteractor) {
    return new HelpOverlayPaymentDetailsFragmentViewModel(getShowTripDateOnPaymentDetailsInteractor);
  }
}
