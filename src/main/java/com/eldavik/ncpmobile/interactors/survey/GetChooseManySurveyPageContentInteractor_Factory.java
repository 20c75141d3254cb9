/*
 * Supplies GetChooseManySurveyPageContentInteractor instances to Dagger from three providers: a
 * question interactor, a choose-many answer interactor and an extras interactor. The constructor
 * and create only store the providers and call none of them. Each call to get pulls one instance
 * from every provider, in the order question, answer, extras, and hands them to newInstance, which
 * calls the constructor. Whether repeated get calls share dependencies is decided by the providers
 * themselves, not by this factory.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChooseManySurveyPageContentInteractor_Factory
    implements Factory<GetChooseManySurveyPageContentInteractor> {
  /**
   * The providers are held rather than resolved values, so every dependency is fetched at get time
   * and never at construction.
   */
  private final Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider;

  private final Provider<GetChooseManyAnswerInteractor> getChooseManyAnswerInteractorProvider;

  private final Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider;

  public GetChooseManySurveyPageContentInteractor_Factory(
      Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider,
      Provider<GetChooseManyAnswerInteractor> getChooseManyAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    this.getChooseQuestionInteractorProvider = getChooseQuestionInteractorProvider;
    this.getChooseManyAnswerInteractorProvider = getChooseManyAnswerInteractorProvider;
    this.populateBaseExtrasInteractorProvider = populateBaseExtrasInteractorProvider;
  }

  /**
   * Builds a new interactor on every call, resolving the three providers afresh in
   * constructor-parameter order.
   */
  @Override
  public GetChooseManySurveyPageContentInteractor get() {
    return newInstance(
        getChooseQuestionInteractorProvider.get(),
        getChooseManyAnswerInteractorProvider.get(),
        populateBaseExtrasInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the given providers; it has the same effect as calling the
   * constructor.
   */
  public static GetChooseManySurveyPageContentInteractor_Factory create(
      Provider<GetChooseQuestionInteractor> getChooseQuestionInteractorProvider,
      Provider<GetChooseManyAnswerInteractor> getChooseManyAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    return new GetChooseManySurveyPageContentInteractor_Factory(
        getChooseQuestionInteractorProvider,
        getChooseManyAnswerInteractorProvider,
        populateBaseExtrasInteractorProvider);
  }

  /** Proxies {@link GetChooseManySurveyPageContentInteractor#GetChooseManySurveyPageContentInteractor(GetChooseQuestionInteractor, GetChooseManyAnswerInteractor, PopulateBaseExtrasInteractor)}. */
  public static GetChooseManySurveyPageContentInteractor newInstance(
      GetChooseQuestionInteractor getChooseQuestionInteractor,
      GetChooseManyAnswerInteractor getChooseManyAnswerInteractor,
      PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    // Lets callers that already hold resolved dependencies build the interactor without any
    // providers.
    return new GetChooseManySurveyPageContentInteractor(
        getChooseQuestionInteractor,
        getChooseManyAnswerInteractor,
        populateBaseExtrasInteractor);
  }
}
