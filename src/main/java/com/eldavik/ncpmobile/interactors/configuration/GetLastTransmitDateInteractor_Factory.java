/*
 * Builds GetLastTransmitDateInteractor for Dagger from two providers, one for the successful-time
 * interactor and one for the unsuccessful-time interactor. get resolves both providers and passes
 * them to newInstance in that fixed order, matching the constructor's parameters, while create and
 * newInstance give static paths to the factory and to the interactor.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastTransmitDateInteractor_Factory implements Factory<GetLastTransmitDateInteractor> {
  /**
   * Supplies the interactor whose values become the first source of combineLatest in
   * GetLastTransmitDateInteractor.
   */
  private final Provider<GetLastSuccessfulTransmitDateInMillisInteractor> getLastSuccessfulTransmitDateInMillisInteractorProvider;

  /**
   * Supplies the second source, the unsuccessful-time interactor.
   */
  private final Provider<GetLastUnuccesfulTransmitDateInMillisInteractor> getLastUnuccesfulTransmitDateInMillisInteractorProvider;

  public GetLastTransmitDateInteractor_Factory(
      Provider<GetLastSuccessfulTransmitDateInMillisInteractor> getLastSuccessfulTransmitDateInMillisInteractorProvider,
      Provider<GetLastUnuccesfulTransmitDateInMillisInteractor> getLastUnuccesfulTransmitDateInMillisInteractorProvider) {
    this.getLastSuccessfulTransmitDateInMillisInteractorProvider = getLastSuccessfulTransmitDateInMillisInteractorProvider;
    this.getLastUnuccesfulTransmitDateInMillisInteractorProvider = getLastUnuccesfulTransmitDateInMillisInteractorProvider;
  }

  @Override
  public GetLastTransmitDateInteractor get() {
    // Both providers are resolved on every call, so each interactor gets whatever instances the
    // providers return at that time; swapping the two arguments would not compile because their
    // types differ.
    return newInstance(getLastSuccessfulTransmitDateInMillisInteractorProvider.get(), getLastUnuccesfulTransmitDateInMillisInteractorProvider.get());
  }

  public static GetLastTransmitDateInteractor_Factory create(
      Provider<GetLastSuccessfulTransmitDateInMillisInteractor> getLastSuccessfulTransmitDateInMillisInteractorProvider,
      Provider<GetLastUnuccesfulTransmitDateInMillisInteractor> getLastUnuccesfulTransmitDateInMillisInteractorProvider) {
    return new GetLastTransmitDateInteractor_Factory(getLastSuccessfulTransmitDateInMillisInteractorProvider, getLastUnuccesfulTransmitDateInMillisInteractorProvider);
  }

  public static GetLastTransmitDateInteractor newInstance(
      GetLastSuccessfulTransmitDateInMillisInteractor getLastSuccessfulTransmitDateInMillisInteractor, GetLastUnuccesfulTransmitDateInMillisInteractor getLastUnuccesfulTransmitDateInMillisInteractor) {
    return new GetLastTransmitDateInteractor(getLastSuccessfulTransmitDateInMillisInteractor, getLastUnuccesfulTransmitDateInMillisInteractor);
  }
}
