/*
 * Builds PaymentDetailsFragmentViewModel instances for Dagger from six Providers, one for each
 * interactor the view model's constructor takes. create stores the providers in a new factory.
 * Each get call asks every provider for its interactor and passes the results to newInstance,
 * which calls the constructor in the same argument order. newInstance can also be called directly
 * with interactors that are already resolved, bypassing the providers.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetPaymentDetailsConfigInteractor;
import com.eldavik.ncpmobile.interactors.trip.SavePaymentDetailsToTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.ValidateTripPaymentDetailsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDetailsFragmentViewModel_Factory implements Factory<PaymentDetailsFragmentViewModel> {
  /**
   * The factory keeps Providers rather than interactors, so each get resolves its dependencies at
   * call time. Whether that yields shared or fresh interactors is left to the providers' bindings.
   */
  private final Provider<ValidateTripPaymentDetailsInteractor> validateTripPaymentDetailsInteractorProvider;

  private final Provider<GetPaymentDetailsConfigInteractor> getPaymentDetailsConfigInteractorProvider;

  private final Provider<SavePaymentDetailsToTripInteractor> savePaymentDetailsToTripInteractorProvider;

  private final Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;

  private final Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider;

  private final Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider;

  public PaymentDetailsFragmentViewModel_Factory(
      Provider<ValidateTripPaymentDetailsInteractor> validateTripPaymentDetailsInteractorProvider,
      Provider<GetPaymentDetailsConfigInteractor> getPaymentDetailsConfigInteractorProvider,
      Provider<SavePaymentDetailsToTripInteractor> savePaymentDetailsToTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider) {
    this.validateTripPaymentDetailsInteractorProvider = validateTripPaymentDetailsInteractorProvider;
    this.getPaymentDetailsConfigInteractorProvider = getPaymentDetailsConfigInteractorProvider;
    this.savePaymentDetailsToTripInteractorProvider = savePaymentDetailsToTripInteractorProvider;
    this.getActiveTripInteractorProvider = getActiveTripInteractorProvider;
    this.updateActiveTripInteractorProvider = updateActiveTripInteractorProvider;
    this.getShowTripDateOnPaymentDetailsInteractorProvider = getShowTripDateOnPaymentDetailsInteractorProvider;
  }

  @Override
  public PaymentDetailsFragmentViewModel get() {
    // Every call builds a new view model. Its constructor starts the shopping-date lookup at once,
    // so calling get has side effects.
    return newInstance(validateTripPaymentDetailsInteractorProvider.get(), getPaymentDetailsConfigInteractorProvider.get(), savePaymentDetailsToTripInteractorProvider.get(), getActiveTripInteractorProvider.get(), updateActiveTripInteractorProvider.get(), getShowTripDateOnPaymentDetailsInteractorProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. It stores the providers as given and does
   * no checks on them.
   */
  public static PaymentDetailsFragmentViewModel_Factory create(
      Provider<ValidateTripPaymentDetailsInteractor> validateTripPaymentDetailsInteractorProvider,
      Provider<GetPaymentDetailsConfigInteractor> getPaymentDetailsConfigInteractorProvider,
      Provider<SavePaymentDetailsToTripInteractor> savePaymentDetailsToTripInteractorProvider,
      Provider<GetActiveTripInteractor> getActiveTripInteractorProvider,
      Provider<UpdateActiveTripInteractor> updateActiveTripInteractorProvider,
      Provider<GetShowTripDateOnPaymentDetailsInteractor> getShowTripDateOnPaymentDetailsInteractorProvider) {
    return new PaymentDetailsFragmentViewModel_Factory(validateTripPaymentDetailsInteractorProvider, getPaymentDetailsConfigInteractorProvider, savePaymentDetailsToTripInteractorProvider, getActiveTripInteractorProvider, updateActiveTripInteractorProvider, getShowTripDateOnPaymentDetailsInteractorProvider);
  }

  /**
   * A plain constructor call for callers that hold interactor instances instead of providers.
   */
  public static PaymentDetailsFragmentViewModel newInstance(
      ValidateTripPaymentDetailsInteractor validateTripPaymentDetailsInteractor,
      GetPaymentDetailsConfigInteractor getPaymentDetailsConfigInteractor,
      SavePaymentDetailsToTripInteractor savePaymentDetailsToTripInteractor,
      GetActiveTripInteractor getActiveTripInteractor,
      UpdateActiveTripInteractor updateActiveTripInteractor,
      GetShowTripDateOnPaymentDetailsInteractor getShowTripDateOnPaymentDetailsInteractor) {
    return new PaymentDetailsFragmentViewModel(validateTripPaymentDetailsInteractor, getPaymentDetailsConfigInteractor, savePaymentDetailsToTripInteractor, getActiveTripInteractor, updateActiveTripInteractor, getShowTripDateOnPaymentDetailsInteractor);
  }
}
