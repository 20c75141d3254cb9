/*
 * Supplies GetUploadImageAnswerInteractor instances to Dagger from a Provider of its only
 * dependency, the question-element lookup. get() fetches that dependency and hands it to
 * newInstance, which calls the constructor directly. create() only stores the provider for later
 * get() calls.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUploadImageAnswerInteractor_Factory implements Factory<GetUploadImageAnswerInteractor> {
  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetUploadImageAnswerInteractor_Factory(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  @Override
  public GetUploadImageAnswerInteractor get() {
    // A new interactor is built on every call; any caching is up to the provider.
    return newInstance(getQuestionElementInteractorProvider.get());
  }

  public static GetUploadImageAnswerInteractor_Factory create(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    return new GetUploadImageAnswerInteractor_Factory(getQuestionElementInteractorProvider);
  }

  public static GetUploadImageAnswerInteractor newInstance(
      GetQuestionElementInteractor getQuestionElementInteractor) {
    // Direct construction path for callers that already hold the question-element interactor.
    return new GetUploadImageAnswerInteractor(getQuestionElementInteractor);
  }
}
