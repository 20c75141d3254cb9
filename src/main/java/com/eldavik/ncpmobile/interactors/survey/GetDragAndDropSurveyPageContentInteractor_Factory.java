/*
 * Supplies GetDragAndDropSurveyPageContentInteractor instances through Dagger's Factory interface
 * from three providers. Nothing is resolved when the factory is built. Each get() queries all
 * three providers once and constructs a new interactor.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetDragAndDropSurveyPageContentInteractor_Factory implements Factory<GetDragAndDropSurveyPageContentInteractor> {
  /**
   * Queried first on each get(), to build the question part.
   */
  private final Provider<GetDragAndDropQuestionInteractor> getDragAndDropQuestionInteractorProvider;

  /**
   * Queried second on each get(), to build the answer part.
   */
  private final Provider<GetDragAndDropAnswerInteractor> getDragAndDropAnswerInteractorProvider;

  /**
   * Queried last on each get(), for the extras populator.
   */
  private final Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider;

  /**
   * Only stores the providers; no dependency is requested here.
   */
  public GetDragAndDropSurveyPageContentInteractor_Factory(
      Provider<GetDragAndDropQuestionInteractor> getDragAndDropQuestionInteractorProvider,
      Provider<GetDragAndDropAnswerInteractor> getDragAndDropAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    this.getDragAndDropQuestionInteractorProvider = getDragAndDropQuestionInteractorProvider;
    this.getDragAndDropAnswerInteractorProvider = getDragAndDropAnswerInteractorProvider;
    this.populateBaseExtrasInteractorProvider = populateBaseExtrasInteractorProvider;
  }

  /**
   * The provider calls run in argument order, question then answer then extras, and feed
   * newInstance. No result is cached, so every call returns a new interactor.
   */
  @Override
  public GetDragAndDropSurveyPageContentInteractor get() {
    return newInstance(getDragAndDropQuestionInteractorProvider.get(), getDragAndDropAnswerInteractorProvider.get(), populateBaseExtrasInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory without resolving any of
   * them.
   */
  public static GetDragAndDropSurveyPageContentInteractor_Factory create(
      Provider<GetDragAndDropQuestionInteractor> getDragAndDropQuestionInteractorProvider,
      Provider<GetDragAndDropAnswerInteractor> getDragAndDropAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    return new GetDragAndDropSurveyPageContentInteractor_Factory(getDragAndDropQuestionInteractorProvider, getDragAndDropAnswerInteractorProvider, populateBaseExtrasInteractorProvider);
  }

  /**
   * Constructs the interactor from concrete dependencies. Both get() and callers that bypass the
   * providers use this.
   */
  public static GetDragAndDropSurveyPageContentInteractor newInstance(
      GetDragAndDropQuestionInteractor getDragAndDropQuestionInteractor,
      GetDragAndDropAnswerInteractor getDragAndDropAnswerInteractor,
      PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    return new GetDragAndDropSurveyPageContentInteractor(getDragAndDropQuestionInteractor, getDragAndDropAnswerInteractor, populateBaseExtrasInteractor);
  }
}
