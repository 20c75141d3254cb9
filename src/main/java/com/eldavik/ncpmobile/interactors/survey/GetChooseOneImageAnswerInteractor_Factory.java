/*
 * Dagger factory for GetChooseOneImageAnswerInteractor, holding one GetQuestionElementInteractor
 * provider that is resolved only inside get.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChooseOneImageAnswerInteractor_Factory
    implements Factory<GetChooseOneImageAnswerInteractor> {
  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetChooseOneImageAnswerInteractor_Factory(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  @Override
  public GetChooseOneImageAnswerInteractor get() {
    // Each call yields a new interactor built from the provider's current instance.
    return newInstance(getQuestionElementInteractorProvider.get());
  }

  /**
   * Static creation that only stores the provider and resolves nothing.
   */
  public static GetChooseOneImageAnswerInteractor_Factory create(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    return new GetChooseOneImageAnswerInteractor_Factory(getQuestionElementInteractorProvider);
  }

  /** Proxies {@link GetChooseOneImageAnswerInteractor#GetChooseOneImageAnswerInteractor(GetQuestionElementInteractor)}. */
  public static GetChooseOneImageAnswerInteractor newInstance(
      GetQuestionElementInteractor getQuestionElementInteractor) {
    // Calls the constructor directly for callers that already have the dependency.
    return new GetChooseOneImageAnswerInteractor(getQuestionElementInteractor);
  }
}
