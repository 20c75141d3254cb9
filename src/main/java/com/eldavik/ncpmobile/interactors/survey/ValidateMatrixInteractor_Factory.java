/*
 * Builds ValidateMatrixInteractor objects for Dagger from three providers. The constructor and
 * create() only store the providers, so no dependency is fetched until get() is called. get() then
 * pulls one value from each provider, in parameter order, and passes them to newInstance().
 * newInstance() also lets callers build the interactor directly from dependencies they already
 * hold, without going through the providers.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateMatrixInteractor_Factory implements Factory<ValidateMatrixInteractor> {
  /**
   * Source of the running-total interactor, asked once per get() call, so whether instances are
   * shared depends on how this provider is scoped.
   */
  private final Provider<GetMatrixRunningTotalInteractor>
      getMatrixRunningTotalInteractorProvider;

  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  private final Provider<GetElementCustomPropertiesObservableInteractor>
      getElementCustomPropertiesObservableInteractorProvider;

  /**
   * Stores the providers without calling them, so building the factory never starts construction
   * of the dependency graph.
   */
  public ValidateMatrixInteractor_Factory(
      Provider<GetMatrixRunningTotalInteractor> getMatrixRunningTotalInteractorProvider,
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider,
      Provider<GetElementCustomPropertiesObservableInteractor>
          getElementCustomPropertiesObservableInteractorProvider) {
    this.getMatrixRunningTotalInteractorProvider = getMatrixRunningTotalInteractorProvider;
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
    this.getElementCustomPropertiesObservableInteractorProvider =
        getElementCustomPropertiesObservableInteractorProvider;
  }

  @Override
  public ValidateMatrixInteractor get() {
    // Each get() asks all three providers again, so unscoped providers yield a fresh interactor
    // with fresh dependencies on every call.
    return newInstance(
        getMatrixRunningTotalInteractorProvider.get(),
        getQuestionElementInteractorProvider.get(),
        getElementCustomPropertiesObservableInteractorProvider.get());
  }

  public static ValidateMatrixInteractor_Factory create(
      Provider<GetMatrixRunningTotalInteractor> getMatrixRunningTotalInteractorProvider,
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider,
      Provider<GetElementCustomPropertiesObservableInteractor>
          getElementCustomPropertiesObservableInteractorProvider) {
    return new ValidateMatrixInteractor_Factory(
        getMatrixRunningTotalInteractorProvider,
        getQuestionElementInteractorProvider,
        getElementCustomPropertiesObservableInteractorProvider);
  }

  public static ValidateMatrixInteractor newInstance(
      GetMatrixRunningTotalInteractor getMatrixRunningTotalInteractor,
      GetQuestionElementInteractor getQuestionElementInteractor,
      GetElementCustomPropertiesObservableInteractor
          getElementCustomPropertiesObservableInteractor) {
    return new ValidateMatrixInteractor(
        getMatrixRunningTotalInteractor,
        getQuestionElementInteractor,
        getElementCustomPropertiesObservableInteractor);
  }
}
