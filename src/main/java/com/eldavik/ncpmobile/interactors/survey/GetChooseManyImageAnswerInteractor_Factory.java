/*
 * Dagger factory for GetChooseManyImageAnswerInteractor, wrapping a provider of the
 * question-element interactor it needs.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChooseManyImageAnswerInteractor_Factory implements Factory<GetChooseManyImageAnswerInteractor> {
  /**
   * Held as a provider, so the dependency is fetched on each get() rather than when the factory is
   * built.
   */
  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetChooseManyImageAnswerInteractor_Factory(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  @Override
  public GetChooseManyImageAnswerInteractor get() {
    // Every call constructs a new interactor around the instance the provider returns at that
    // moment.
    return newInstance(getQuestionElementInteractorProvider.get());
  }

  public static GetChooseManyImageAnswerInteractor_Factory create(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    // Gives each caller its own factory, bound to the supplied provider.
    return new GetChooseManyImageAnswerInteractor_Factory(getQuestionElementInteractorProvider);
  }

  public static GetChooseManyImageAnswerInteractor newInstance(
      GetQuestionElementInteractor getQuestionElementInteractor) {
    return new GetChooseManyImageAnswerInteractor(getQuestionElementInteractor);
  }
}
