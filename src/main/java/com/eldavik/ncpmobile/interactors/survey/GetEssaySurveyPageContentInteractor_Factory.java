/*
 * Supplies GetEssaySurveyPageContentInteractor instances through Dagger's Factory interface from
 * three providers. Nothing is requested until get(). Each get() queries each provider once and
 * constructs a new interactor.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetEssaySurveyPageContentInteractor_Factory implements Factory<GetEssaySurveyPageContentInteractor> {
  /**
   * Queried first on each get(), for filling the shared question info.
   */
  private final Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

  /**
   * Queried second on each get(), to build the essay answer.
   */
  private final Provider<GetEssayAnswerInteractor> getEssayAnswerInteractorProvider;

  /**
   * Queried last on each get(), for the extras populator.
   */
  private final Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider;

  /**
   * Only stores the providers; resolving them is deferred to get().
   */
  public GetEssaySurveyPageContentInteractor_Factory(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
      Provider<GetEssayAnswerInteractor> getEssayAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    this.populateBaseQuestionInfoInteractorProvider = populateBaseQuestionInfoInteractorProvider;
    this.getEssayAnswerInteractorProvider = getEssayAnswerInteractorProvider;
    this.populateBaseExtrasInteractorProvider = populateBaseExtrasInteractorProvider;
  }

  /**
   * The providers are resolved in argument order and passed to newInstance. The factory caches
   * nothing, so each call returns a separate interactor.
   */
  @Override
  public GetEssaySurveyPageContentInteractor get() {
    return newInstance(populateBaseQuestionInfoInteractorProvider.get(), getEssayAnswerInteractorProvider.get(), populateBaseExtrasInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory.
   */
  public static GetEssaySurveyPageContentInteractor_Factory create(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
      Provider<GetEssayAnswerInteractor> getEssayAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    return new GetEssaySurveyPageContentInteractor_Factory(populateBaseQuestionInfoInteractorProvider, getEssayAnswerInteractorProvider, populateBaseExtrasInteractorProvider);
  }

  /**
   * Builds the interactor from concrete dependencies. This is the one construction path, shared by
   * get() and direct callers.
   */
  public static GetEssaySurveyPageContentInteractor newInstance(
      PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor,
      GetEssayAnswerInteractor getEssayAnswerInteractor,
      PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    return new GetEssaySurveyPageContentInteractor(populateBaseQuestionInfoInteractor, getEssayAnswerInteractor, populateBaseExtrasInteractor);
  }
}
