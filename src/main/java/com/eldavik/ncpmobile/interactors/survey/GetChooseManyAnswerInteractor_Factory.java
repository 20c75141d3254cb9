/*
 * Dagger factory for GetChooseManyAnswerInteractor that keeps a provider for its one dependency,
 * the question-element interactor.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChooseManyAnswerInteractor_Factory implements Factory<GetChooseManyAnswerInteractor> {
  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetChooseManyAnswerInteractor_Factory(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  @Override
  public GetChooseManyAnswerInteractor get() {
    // Each call asks the provider again and builds a new interactor; whether the dependency
    // instance is shared depends on its binding.
    return newInstance(getQuestionElementInteractorProvider.get());
  }

  public static GetChooseManyAnswerInteractor_Factory create(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    // create() and newInstance() serve different callers: one works through providers, the other
    // takes a ready dependency.
    return new GetChooseManyAnswerInteractor_Factory(getQuestionElementInteractorProvider);
  }

  public static GetChooseManyAnswerInteractor newInstance(
      GetQuestionElementInteractor getQuestionElementInteractor) {
    return new GetChooseManyAnswerInteractor(getQuestionElementInteractor);
  }
}
