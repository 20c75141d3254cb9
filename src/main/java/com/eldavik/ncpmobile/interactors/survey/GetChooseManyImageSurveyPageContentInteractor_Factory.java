/*
 * Dagger factory for GetChooseManyImageSurveyPageContentInteractor. It holds one provider for each
 * of its three collaborators: the choose-question, image-answer and base-extras interactors. Each
 * get() resolves all three and builds a new content interactor.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChooseManyImageSurveyPageContentInteractor_Factory implements Factory<GetChooseManyImageSurveyPageContentInteractor> {
  /**
   * There is one provider field per constructor parameter, kept in the same order as the
   * constructor.
   */
  private final Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider;

  private final Provider<GetChooseManyImageAnswerInteractor> getChooseManyImageAnswerInteractorProvider;

  private final Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider;

  public GetChooseManyImageSurveyPageContentInteractor_Factory(
      Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider,
      Provider<GetChooseManyImageAnswerInteractor> getChooseManyImageAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    this.getChooseQuestionInteractorProvider = getChooseQuestionInteractorProvider;
    this.getChooseManyImageAnswerInteractorProvider = getChooseManyImageAnswerInteractorProvider;
    this.populateBaseExtrasInteractorProvider = populateBaseExtrasInteractorProvider;
  }

  @Override
  public GetChooseManyImageSurveyPageContentInteractor get() {
    // Providers are called in constructor order: question first, image answer second, base extras
    // third. Swapping the arguments would not compile, since their types differ.
    return newInstance(getChooseQuestionInteractorProvider.get(), getChooseManyImageAnswerInteractorProvider.get(), populateBaseExtrasInteractorProvider.get());
  }

  public static GetChooseManyImageSurveyPageContentInteractor_Factory create(
      Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider,
      Provider<GetChooseManyImageAnswerInteractor> getChooseManyImageAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    // Builds a new factory on each call, because the factory binds the given providers.
    return new GetChooseManyImageSurveyPageContentInteractor_Factory(getChooseQuestionInteractorProvider, getChooseManyImageAnswerInteractorProvider, populateBaseExtrasInteractorProvider);
  }

  public static GetChooseManyImageSurveyPageContentInteractor newInstance(
      GetChooseQuestionInteractor getChooseQuestionInteractor,
      GetChooseManyImageAnswerInteractor getChooseManyImageAnswerInteractor,
      PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    // Used by get() and by callers that already hold the three interactors, bypassing the
    // providers.
    return new GetChooseManyImageSurveyPageContentInteractor(getChooseQuestionInteractor, getChooseManyImageAnswerInteractor, populateBaseExtrasInteractor);
  }
}
