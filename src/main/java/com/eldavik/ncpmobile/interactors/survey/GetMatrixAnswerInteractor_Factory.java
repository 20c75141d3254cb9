/*
 * Lets Dagger build GetMatrixAnswerInteractor, whose only dependency is a
 * GetQuestionElementInteractor. get() pulls that dependency from the stored Provider and passes it
 * to newInstance, which calls the constructor, so each call returns a new interactor. create
 * builds the factory from a provider.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatrixAnswerInteractor_Factory implements Factory<GetMatrixAnswerInteractor> {
  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetMatrixAnswerInteractor_Factory(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  @Override
  public GetMatrixAnswerInteractor get() {
    return newInstance(
        getQuestionElementInteractorProvider.get());
  }

  public static GetMatrixAnswerInteractor_Factory create(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    return new GetMatrixAnswerInteractor_Factory(getQuestionElementInteractorProvider);
  }

  public static GetMatrixAnswerInteractor newInstance(
      GetQuestionElementInteractor getQuestionElementInteractor) {
    return new GetMatrixAnswerInteractor(getQuestionElementInteractor);
  }
}
