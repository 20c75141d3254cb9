/*
 * Lets Dagger build GetFillInQuestionInteractor. The factory keeps one Provider for each
 * constructor dependency. On get(), it asks each provider for an instance and passes both to
 * newInstance, which calls the constructor directly. The static create method builds the factory
 * from the same two providers.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFillInQuestionInteractor_Factory implements Factory<GetFillInQuestionInteractor> {
  private final Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetFillInQuestionInteractor_Factory(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.populateBaseQuestionInfoInteractorProvider = populateBaseQuestionInfoInteractorProvider;
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  /**
   * Each call builds a new interactor. Whether the two dependencies are shared between calls
   * depends only on what the providers return.
   */
  @Override
  public GetFillInQuestionInteractor get() {
    return newInstance(
        populateBaseQuestionInfoInteractorProvider.get(),
        getQuestionElementInteractorProvider.get());
  }

  public static GetFillInQuestionInteractor_Factory create(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    return new GetFillInQuestionInteractor_Factory(
        populateBaseQuestionInfoInteractorProvider, getQuestionElementInteractorProvider);
  }

  public static GetFillInQuestionInteractor newInstance(
      PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor,
      GetQuestionElementInteractor getQuestionElementInteractor) {
    return new GetFillInQuestionInteractor(
        populateBaseQuestionInfoInteractor, getQuestionElementInteractor);
  }
}
