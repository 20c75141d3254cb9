/*
 * Dagger factory for GetChooseOneImageSurveyPageContentInteractor, holding providers for the
 * question, image-answer and base-extras interactors. The constructor and create only store these
 * providers. Each get resolves all three in constructor-parameter order and builds a new content
 * interactor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChooseOneImageSurveyPageContentInteractor_Factory
    implements Factory<GetChooseOneImageSurveyPageContentInteractor> {
  /**
   * Providers are stored unresolved, so the dependencies are fetched on every get and never while
   * the factory is being built.
   */
  private final Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider;

  private final Provider<GetChooseOneImageAnswerInteractor> getChooseOneImageAnswerInteractorProvider;

  private final Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider;

  public GetChooseOneImageSurveyPageContentInteractor_Factory(
      Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider,
      Provider<GetChooseOneImageAnswerInteractor> getChooseOneImageAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    this.getChooseQuestionInteractorProvider = getChooseQuestionInteractorProvider;
    this.getChooseOneImageAnswerInteractorProvider = getChooseOneImageAnswerInteractorProvider;
    this.populateBaseExtrasInteractorProvider = populateBaseExtrasInteractorProvider;
  }

  /**
   * A new content interactor is returned on every call. Whether its dependencies are shared with
   * earlier calls depends on how each provider is scoped.
   */
  @Override
  public GetChooseOneImageSurveyPageContentInteractor get() {
    return newInstance(
        getChooseQuestionInteractorProvider.get(),
        getChooseOneImageAnswerInteractorProvider.get(),
        populateBaseExtrasInteractorProvider.get());
  }

  /**
   * Has the same effect as the constructor: the providers are kept and none is invoked.
   */
  public static GetChooseOneImageSurveyPageContentInteractor_Factory create(
      Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider,
      Provider<GetChooseOneImageAnswerInteractor> getChooseOneImageAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    return new GetChooseOneImageSurveyPageContentInteractor_Factory(
        getChooseQuestionInteractorProvider,
        getChooseOneImageAnswerInteractorProvider,
        populateBaseExtrasInteractorProvider);
  }

  /** Proxies {@link GetChooseOneImageSurveyPageContentInteractor#GetChooseOneImageSurveyPageContentInteractor(GetChooseQuestionInteractor, GetChooseOneImageAnswerInteractor, PopulateBaseExtrasInteractor)}. */
  public static GetChooseOneImageSurveyPageContentInteractor newInstance(
      GetChooseQuestionInteractor getChooseQuestionInteractor,
      GetChooseOneImageAnswerInteractor getChooseOneImageAnswerInteractor,
      PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    // Builds the interactor directly from dependencies that have already been resolved, in the
    // same order as the constructor.
    return new GetChooseOneImageSurveyPageContentInteractor(
        getChooseQuestionInteractor,
        getChooseOneImageAnswerInteractor,
        populateBaseExtrasInteractor);
  }
}
