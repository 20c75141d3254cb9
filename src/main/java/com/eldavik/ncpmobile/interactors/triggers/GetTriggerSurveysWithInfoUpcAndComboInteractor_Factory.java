/*
 * Dagger factory for the variant that checks only combo and barcode triggers. It holds no state
 * beyond three providers, which create stores and get resolves and passes to newInstance in
 * constructor order.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTriggerSurveysWithInfoUpcAndComboInteractor_Factory implements Factory<GetTriggerSurveysWithInfoUpcAndComboInteractor> {
  private final Provider<GetComboSurveysInteractor> getComboSurveysInteractorProvider;

  private final Provider<GetUpcSurveysInteractor> getUpcSurveysInteractorProvider;

  private final Provider<FilterDuplicatedSurveysInteractor> filterDuplicatedSurveysInteractorProvider;

  public GetTriggerSurveysWithInfoUpcAndComboInteractor_Factory(
      Provider<GetComboSurveysInteractor> getComboSurveysInteractorProvider,
      Provider<GetUpcSurveysInteractor> getUpcSurveysInteractorProvider,
      Provider<FilterDuplicatedSurveysInteractor> filterDuplicatedSurveysInteractorProvider) {
    this.getComboSurveysInteractorProvider = getComboSurveysInteractorProvider;
    this.getUpcSurveysInteractorProvider = getUpcSurveysInteractorProvider;
    this.filterDuplicatedSurveysInteractorProvider = filterDuplicatedSurveysInteractorProvider;
  }

  @Override
  public GetTriggerSurveysWithInfoUpcAndComboInteractor get() {
    // Resolves all three providers on each call, so every get builds a new interactor.
    return newInstance(getComboSurveysInteractorProvider.get(), getUpcSurveysInteractorProvider.get(), filterDuplicatedSurveysInteractorProvider.get());
  }

  public static GetTriggerSurveysWithInfoUpcAndComboInteractor_Factory create(
      Provider<GetComboSurveysInteractor> getComboSurveysInteractorProvider,
      Provider<GetUpcSurveysInteractor> getUpcSurveysInteractorProvider,
      Provider<FilterDuplicatedSurveysInteractor> filterDuplicatedSurveysInteractorProvider) {
    return new GetTriggerSurveysWithInfoUpcAndComboInteractor_Factory(getComboSurveysInteractorProvider, getUpcSurveysInteractorProvider, filterDuplicatedSurveysInteractorProvider);
  }

  /**
   * Object parameters keep the package-private GetUpcSurveysInteractor out of this public
   * signature. The casts restore the types, so an argument of the wrong type or in the wrong
   * position throws ClassCastException.
   */
  public static GetTriggerSurveysWithInfoUpcAndComboInteractor newInstance(
      Object getComboSurveysInteractor,
      Object getUpcSurveysInteractor,
      Object filterDuplicatedSurveysInteractor) {
    return new GetTriggerSurveysWithInfoUpcAndComboInteractor((GetComboSurveysInteractor) getComboSurveysInteractor, (GetUpcSurveysInteractor) getUpcSurveysInteractor, (FilterDuplicatedSurveysInteractor) filterDuplicatedSurveysInteractor);
  }
}
