/*
 * Supplies GetEssayAnswerInteractor instances through Dagger's Factory interface. It holds one
 * provider for the question-element interactor, which is queried on each get() to build a new
 * interactor.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetEssayAnswerInteractor_Factory implements Factory<GetEssayAnswerInteractor> {
  /**
   * Resolved only inside get(), once per call.
   */
  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetEssayAnswerInteractor_Factory(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  /**
   * Every call builds a new interactor; nothing is cached.
   */
  @Override
  public GetEssayAnswerInteractor get() {
    return newInstance(getQuestionElementInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory without resolving it.
   */
  public static GetEssayAnswerInteractor_Factory create(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    return new GetEssayAnswerInteractor_Factory(getQuestionElementInteractorProvider);
  }

  /**
   * Builds the interactor from a concrete dependency; get() uses this after resolving the
   * provider.
   */
  public static GetEssayAnswerInteractor newInstance(
      GetQuestionElementInteractor getQuestionElementInteractor) {
    return new GetEssayAnswerInteractor(getQuestionElementInteractor);
  }
}
