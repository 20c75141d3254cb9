/*
 * Provides GetValidationErrorListInteractor to Dagger and wraps a Provider of its single
 * dependency, the validation-error stream interactor. get() pulls that dependency and routes it
 * through newInstance to the constructor. create() only stores the provider.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetValidationErrorListInteractor_Factory implements Factory<GetValidationErrorListInteractor> {
  private final Provider<GetValidationErrorsInteractor> getValidationErrorsInteractorProvider;

  public GetValidationErrorListInteractor_Factory(
      Provider<GetValidationErrorsInteractor> getValidationErrorsInteractorProvider) {
    this.getValidationErrorsInteractorProvider = getValidationErrorsInteractorProvider;
  }

  @Override
  public GetValidationErrorListInteractor get() {
    // Builds a new interactor each time; the provider decides whether the dependency is reused.
    return newInstance(getValidationErrorsInteractorProvider.get());
  }

  public static GetValidationErrorListInteractor_Factory create(
      Provider<GetValidationErrorsInteractor> getValidationErrorsInteractorProvider) {
    return new GetValidationErrorListInteractor_Factory(getValidationErrorsInteractorProvider);
  }

  // Direct construction path that bypasses the Provider.
  public static GetValidationErrorListInteractor newInstance(
      GetValidationErrorsInteractor getValidationErrorsInteractor) {
    return new GetValidationErrorListInteractor(getValidationErrorsInteractor);
  }
}
