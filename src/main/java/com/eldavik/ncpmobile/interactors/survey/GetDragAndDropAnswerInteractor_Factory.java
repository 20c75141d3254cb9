/*
 * Dagger factory for GetDragAndDropAnswerInteractor, holding one GetQuestionElementInteractor
 * provider that is resolved only inside get.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDragAndDropAnswerInteractor_Factory
    implements Factory<GetDragAndDropAnswerInteractor> {
  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetDragAndDropAnswerInteractor_Factory(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  @Override
  public GetDragAndDropAnswerInteractor get() {
    // Each call creates a new interactor with the provider's current instance.
    return newInstance(getQuestionElementInteractorProvider.get());
  }

  /**
   * Static creation that only stores the provider and resolves nothing.
   */
  public static GetDragAndDropAnswerInteractor_Factory create(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    return new GetDragAndDropAnswerInteractor_Factory(getQuestionElementInteractorProvider);
  }

  /** Proxies {@link GetDragAndDropAnswerInteractor#GetDragAndDropAnswerInteractor(GetQuestionElementInteractor)}. */
  public static GetDragAndDropAnswerInteractor newInstance(
      GetQuestionElementInteractor getQuestionElementInteractor) {
    // Direct construction for callers that already hold the question-element interactor.
    return new GetDragAndDropAnswerInteractor(getQuestionElementInteractor);
  }
}
