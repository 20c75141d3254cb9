/*
 * Dagger factory for GetChooseOneSurveyPageContentInteractor, holding providers for the question,
 * choose-one answer and base-extras interactors. The providers are stored at construction or
 * create and resolved only in get, in constructor-parameter order, which then builds the content
 * interactor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChooseOneSurveyPageContentInteractor_Factory
    implements Factory<GetChooseOneSurveyPageContentInteractor> {
  /**
   * Holding providers delays resolution until each get call.
   */
  private final Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider;

  private final Provider<GetChooseOneAnswerInteractor> getChooseOneAnswerInteractorProvider;

  private final Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider;

  public GetChooseOneSurveyPageContentInteractor_Factory(
      Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider,
      Provider<GetChooseOneAnswerInteractor> getChooseOneAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    this.getChooseQuestionInteractorProvider = getChooseQuestionInteractorProvider;
    this.getChooseOneAnswerInteractorProvider = getChooseOneAnswerInteractorProvider;
    this.populateBaseExtrasInteractorProvider = populateBaseExtrasInteractorProvider;
  }

  /**
   * Every call returns a new content interactor. Whether its dependencies are shared depends on
   * the providers' own scoping.
   */
  @Override
  public GetChooseOneSurveyPageContentInteractor get() {
    return newInstance(
        getChooseQuestionInteractorProvider.get(),
        getChooseOneAnswerInteractorProvider.get(),
        populateBaseExtrasInteractorProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved here.
   */
  public static GetChooseOneSurveyPageContentInteractor_Factory create(
      Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider,
      Provider<GetChooseOneAnswerInteractor> getChooseOneAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    return new GetChooseOneSurveyPageContentInteractor_Factory(
        getChooseQuestionInteractorProvider,
        getChooseOneAnswerInteractorProvider,
        populateBaseExtrasInteractorProvider);
  }

  /** Proxies {@link GetChooseOneSurveyPageContentInteractor#GetChooseOneSurveyPageContentInteractor(GetChooseQuestionInteractor, GetChooseOneAnswerInteractor, PopulateBaseExtrasInteractor)}. */
  public static GetChooseOneSurveyPageContentInteractor newInstance(
      GetChooseQuestionInteractor getChooseQuestionInteractor,
      GetChooseOneAnswerInteractor getChooseOneAnswerInteractor,
      PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    // Direct construction from already resolved dependencies, with the parameters in the same
    // order as the constructor.
    return new GetChooseOneSurveyPageContentInteractor(
        getChooseQuestionInteractor,
        getChooseOneAnswerInteractor,
        populateBaseExtrasInteractor);
  }
}
