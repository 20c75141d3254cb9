/*
 * Lets Dagger build GetFillInSurveyPageContentInteractor. The factory stores a Provider for each
 * of the three constructor dependencies. On get(), it pulls one instance from each and hands them
 * to newInstance, which calls the constructor. The static create and newInstance methods let
 * callers build the factory, or the interactor itself, without holding a factory instance.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFillInSurveyPageContentInteractor_Factory implements Factory<GetFillInSurveyPageContentInteractor> {
  private final Provider<GetFillInQuestionInteractor> getFillInQuestionInteractorProvider;

  private final Provider<GetFillInAnswerInteractor> getFillInAnswerInteractorProvider;

  private final Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider;

  public GetFillInSurveyPageContentInteractor_Factory(
      Provider<GetFillInQuestionInteractor> getFillInQuestionInteractorProvider,
      Provider<GetFillInAnswerInteractor> getFillInAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    this.getFillInQuestionInteractorProvider = getFillInQuestionInteractorProvider;
    this.getFillInAnswerInteractorProvider = getFillInAnswerInteractorProvider;
    this.populateBaseExtrasInteractorProvider = populateBaseExtrasInteractorProvider;
  }

  /**
   * The providers are asked in the constructor's parameter order (question, answer, extras), and
   * every call returns a new interactor.
   */
  @Override
  public GetFillInSurveyPageContentInteractor get() {
    return newInstance(
        getFillInQuestionInteractorProvider.get(),
        getFillInAnswerInteractorProvider.get(),
        populateBaseExtrasInteractorProvider.get());
  }

  public static GetFillInSurveyPageContentInteractor_Factory create(
      Provider<GetFillInQuestionInteractor> getFillInQuestionInteractorProvider,
      Provider<GetFillInAnswerInteractor> getFillInAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    return new GetFillInSurveyPageContentInteractor_Factory(
        getFillInQuestionInteractorProvider,
        getFillInAnswerInteractorProvider,
        populateBaseExtrasInteractorProvider);
  }

  /**
   * The three parameter types all differ, so passing them in any order other than the
   * constructor's does not compile.
   */
  public static GetFillInSurveyPageContentInteractor newInstance(
      GetFillInQuestionInteractor getFillInQuestionInteractor,
      GetFillInAnswerInteractor getFillInAnswerInteractor,
      PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    return new GetFillInSurveyPageContentInteractor(
        getFillInQuestionInteractor,
        getFillInAnswerInteractor,
        populateBaseExtrasInteractor);
  }
}
