/*
 * Dagger factory that assembles GetTriggerSurveysWithInfoInteractor from four providers: the
 * combo, store and barcode lookups and the duplicate filter. create only stores the providers and
 * resolves nothing. get asks each provider for an instance and hands them to newInstance in
 * constructor order.
 */
package com.eldavik.ncpmobile.interactors.triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTriggerSurveysWithInfoInteractor_Factory implements Factory<GetTriggerSurveysWithInfoInteractor> {
  private final Provider<GetComboSurveysInteractor> getComboSurveysInteractorProvider;

  private final Provider<GetStoreSurveysInteractor> getStoreSurveysInteractorProvider;

  private final Provider<GetUpcSurveysInteractor> getUpcSurveysInteractorProvider;

  private final Provider<FilterDuplicatedSurveysInteractor> filterDuplicatedSurveysInteractorProvider;

  public GetTriggerSurveysWithInfoInteractor_Factory(
      Provider<GetComboSurveysInteractor> getComboSurveysInteractorProvider,
      Provider<GetStoreSurveysInteractor> getStoreSurveysInteractorProvider,
      Provider<GetUpcSurveysInteractor> getUpcSurveysInteractorProvider,
      Provider<FilterDuplicatedSurveysInteractor> filterDuplicatedSurveysInteractorProvider) {
    this.getComboSurveysInteractorProvider = getComboSurveysInteractorProvider;
    this.getStoreSurveysInteractorProvider = getStoreSurveysInteractorProvider;
    this.getUpcSurveysInteractorProvider = getUpcSurveysInteractorProvider;
    this.filterDuplicatedSurveysInteractorProvider = filterDuplicatedSurveysInteractorProvider;
  }

  @Override
  public GetTriggerSurveysWithInfoInteractor get() {
    // The providers are resolved in combo, store, barcode, filter order on every call, so each get
    // yields a new interactor. Whether its collaborators are shared depends on how those providers
    // are bound.
    return newInstance(getComboSurveysInteractorProvider.get(), getStoreSurveysInteractorProvider.get(), getUpcSurveysInteractorProvider.get(), filterDuplicatedSurveysInteractorProvider.get());
  }

  public static GetTriggerSurveysWithInfoInteractor_Factory create(
      Provider<GetComboSurveysInteractor> getComboSurveysInteractorProvider,
      Provider<GetStoreSurveysInteractor> getStoreSurveysInteractorProvider,
      Provider<GetUpcSurveysInteractor> getUpcSurveysInteractorProvider,
      Provider<FilterDuplicatedSurveysInteractor> filterDuplicatedSurveysInteractorProvider) {
    return new GetTriggerSurveysWithInfoInteractor_Factory(getComboSurveysInteractorProvider, getStoreSurveysInteractorProvider, getUpcSurveysInteractorProvider, filterDuplicatedSurveysInteractorProvider);
  }

  /**
   * Parameters are typed Object so that this public signature does not name
   * GetStoreSurveysInteractor or GetUpcSurveysInteractor, which are package-private. Each argument
   * is cast back, so an argument of the wrong type, or one passed in the wrong position, fails
   * with ClassCastException.
   */
  public static GetTriggerSurveysWithInfoInteractor newInstance(
      Object getComboSurveysInteractor,
      Object getStoreSurveysInteractor,
      Object getUpcSurveysInteractor,
      Object filterDuplicatedSurveysInteractor) {
    return new GetTriggerSurveysWithInfoInteractor((GetComboSurveysInteractor) getComboSurveysInteractor, (GetStoreSurveysInteractor) getStoreSurveysInteractor, (GetUpcSurveysInteractor) getUpcSurveysInteractor, (FilterDuplicatedSurveysInteractor) filterDuplicatedSurveysInteractor);
  }
}
