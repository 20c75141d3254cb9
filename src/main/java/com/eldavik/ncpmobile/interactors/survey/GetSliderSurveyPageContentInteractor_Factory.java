/*
 * Dagger Factory for GetSliderSurveyPageContentInteractor. It stores providers for the question
 * builder, the answer builder and the extras populator. Each get() resolves all three and passes
 * them to newInstance(). The factory keeps no state besides these provider references.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSliderSurveyPageContentInteractor_Factory
    implements Factory<GetSliderSurveyPageContentInteractor> {
  /**
   * Provider for the first constructor argument, the question builder.
   */
  private final Provider<GetSliderQuestionInteractor> getSliderQuestionInteractorProvider;

  private final Provider<GetSliderAnswerInteractor> getSliderAnswerInteractorProvider;

  private final Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider;

  public GetSliderSurveyPageContentInteractor_Factory(
      Provider<GetSliderQuestionInteractor> getSliderQuestionInteractorProvider,
      Provider<GetSliderAnswerInteractor> getSliderAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    this.getSliderQuestionInteractorProvider = getSliderQuestionInteractorProvider;
    this.getSliderAnswerInteractorProvider = getSliderAnswerInteractorProvider;
    this.populateBaseExtrasInteractorProvider = populateBaseExtrasInteractorProvider;
  }

  /**
   * Resolves the providers in the order question, answer, extras, matching the constructor, and
   * returns a new interactor on each call.
   */
  @Override
  public GetSliderSurveyPageContentInteractor get() {
    return newInstance(
        getSliderQuestionInteractorProvider.get(),
        getSliderAnswerInteractorProvider.get(),
        populateBaseExtrasInteractorProvider.get());
  }

  /**
   * Returns a new factory on each call. The same three providers passed again give a separate
   * factory that behaves the same way.
   */
  public static GetSliderSurveyPageContentInteractor_Factory create(
      Provider<GetSliderQuestionInteractor> getSliderQuestionInteractorProvider,
      Provider<GetSliderAnswerInteractor> getSliderAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    return new GetSliderSurveyPageContentInteractor_Factory(
        getSliderQuestionInteractorProvider,
        getSliderAnswerInteractorProvider,
        populateBaseExtrasInteractorProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved. Both get() and any caller holding
   * the three interactors end up here.
   */
  public static GetSliderSurveyPageContentInteractor newInstance(
      GetSliderQuestionInteractor getSliderQuestionInteractor,
      GetSliderAnswerInteractor getSliderAnswerInteractor,
      PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    return new GetSliderSurveyPageContentInteractor(
        getSliderQuestionInteractor, getSliderAnswerInteractor, populateBaseExtrasInteractor);
  }
}
