/*
 * Constructs PopulateBaseQuestionInfoInteractor for Dagger from two Providers, one for the
 * question-text lookup and one for the validation-error list. get() pulls both and passes them
 * through newInstance to the constructor. create() only wraps the providers in a new factory.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopulateBaseQuestionInfoInteractor_Factory implements Factory<PopulateBaseQuestionInfoInteractor> {
  private final Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider;

  private final Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider;

  public PopulateBaseQuestionInfoInteractor_Factory(
      Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider,
      Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider) {
    this.getQuestionTextInteractorProvider = getQuestionTextInteractorProvider;
    this.getValidationErrorListInteractorProvider = getValidationErrorListInteractorProvider;
  }

  @Override
  public PopulateBaseQuestionInfoInteractor get() {
    // The question-text provider comes first, then the validation list, matching the constructor;
    // a new interactor is built on each call.
    return newInstance(getQuestionTextInteractorProvider.get(), getValidationErrorListInteractorProvider.get());
  }

  public static PopulateBaseQuestionInfoInteractor_Factory create(
      Provider<GetQuestionTextInteractor> getQuestionTextInteractorProvider,
      Provider<GetValidationErrorListInteractor> getValidationErrorListInteractorProvider) {
    return new PopulateBaseQuestionInfoInteractor_Factory(getQuestionTextInteractorProvider, getValidationErrorListInteractorProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static PopulateBaseQuestionInfoInteractor newInstance(
      GetQuestionTextInteractor getQuestionTextInteractor,
      GetValidationErrorListInteractor getValidationErrorListInteractor) {
    return new PopulateBaseQuestionInfoInteractor(getQuestionTextInteractor, getValidationErrorListInteractor);
  }
}
