/*
 * Dagger Factory that builds GetSliderAnswerInteractor from a provider of its single dependency,
 * the question-element finder.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSliderAnswerInteractor_Factory
    implements Factory<GetSliderAnswerInteractor> {
  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetSliderAnswerInteractor_Factory(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  /**
   * Calls the provider once per call and wraps the result in a new interactor.
   */
  @Override
  public GetSliderAnswerInteractor get() {
    return newInstance(getQuestionElementInteractorProvider.get());
  }

  public static GetSliderAnswerInteractor_Factory create(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    return new GetSliderAnswerInteractor_Factory(getQuestionElementInteractorProvider);
  }

  /**
   * Builds directly from an existing GetQuestionElementInteractor. get() uses this method after
   * resolving its provider.
   */
  public static GetSliderAnswerInteractor newInstance(
      GetQuestionElementInteractor getQuestionElementInteractor) {
    return new GetSliderAnswerInteractor(getQuestionElementInteractor);
  }
}
