/*
 * Supplies GetFillInAnswerInteractor instances through Dagger's Factory interface. It holds one
 * provider for the question-element interactor, which is queried on each get() to build a new
 * interactor.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetFillInAnswerInteractor_Factory implements Factory<GetFillInAnswerInteractor> {
  /**
   * Resolved only when get() runs, once per call.
   */
  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetFillInAnswerInteractor_Factory(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  /**
   * No caching: each call constructs a separate interactor.
   */
  @Override
  public GetFillInAnswerInteractor get() {
    return newInstance(getQuestionElementInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory without resolving it.
   */
  public static GetFillInAnswerInteractor_Factory create(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    return new GetFillInAnswerInteractor_Factory(getQuestionElementInteractorProvider);
  }

  /**
   * Constructs the interactor from a concrete dependency; get() delegates here after querying the
   * provider.
   */
  public static GetFillInAnswerInteractor newInstance(
      GetQuestionElementInteractor getQuestionElementInteractor) {
    return new GetFillInAnswerInteractor(getQuestionElementInteractor);
  }
}
