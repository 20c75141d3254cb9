/*
 * Dagger Factory that builds GetQuestionTextInteractor from a provider of its single dependency,
 * the question-element finder.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionTextInteractor_Factory implements Factory<GetQuestionTextInteractor> {
  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetQuestionTextInteractor_Factory(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  /**
   * Each call creates a new interactor. Whether it shares a GetQuestionElementInteractor with
   * other objects depends on the provider given to create().
   */
  @Override
  public GetQuestionTextInteractor get() {
    return newInstance(getQuestionElementInteractorProvider.get());
  }

  public static GetQuestionTextInteractor_Factory create(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    return new GetQuestionTextInteractor_Factory(getQuestionElementInteractorProvider);
  }

  /**
   * Builds directly from an instance that is already available, without going through a provider.
   */
  public static GetQuestionTextInteractor newInstance(
      GetQuestionElementInteractor getQuestionElementInteractor) {
    return new GetQuestionTextInteractor(getQuestionElementInteractor);
  }
}
