/*
 * Dagger factory for ConvertFailedValidationListToErrorMessageListInteractor. It holds providers
 * for the question-element and custom-properties interactors, and on every get() it pulls one
 * instance from each and builds a new interactor with them.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertFailedValidationListToErrorMessageListInteractor_Factory implements Factory<ConvertFailedValidationListToErrorMessageListInteractor> {
  /**
   * Providers are kept instead of instances, so the dependencies are resolved at each get() call
   * rather than when the factory is built.
   */
  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  private final Provider<GetElementCustomPropertiesObservableInteractor> getElementCustomPropertiesObservableInteractorProvider;

  public ConvertFailedValidationListToErrorMessageListInteractor_Factory(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider,
      Provider<GetElementCustomPropertiesObservableInteractor> getElementCustomPropertiesObservableInteractorProvider) {
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
    this.getElementCustomPropertiesObservableInteractorProvider = getElementCustomPropertiesObservableInteractorProvider;
  }

  @Override
  public ConvertFailedValidationListToErrorMessageListInteractor get() {
    // Argument order must match the interactor constructor: the question-element interactor first,
    // the custom-properties interactor second.
    return newInstance(getQuestionElementInteractorProvider.get(), getElementCustomPropertiesObservableInteractorProvider.get());
  }

  public static ConvertFailedValidationListToErrorMessageListInteractor_Factory create(
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider,
      Provider<GetElementCustomPropertiesObservableInteractor> getElementCustomPropertiesObservableInteractorProvider) {
    // Unlike the dependency-free factories, this one is not a shared singleton, because each
    // factory wraps its own providers.
    return new ConvertFailedValidationListToErrorMessageListInteractor_Factory(getQuestionElementInteractorProvider, getElementCustomPropertiesObservableInteractorProvider);
  }

  public static ConvertFailedValidationListToErrorMessageListInteractor newInstance(
      GetQuestionElementInteractor getQuestionElementInteractor,
      GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor) {
    // Direct construction path that skips the providers when the caller already has both
    // dependencies.
    return new ConvertFailedValidationListToErrorMessageListInteractor(getQuestionElementInteractor, getElementCustomPropertiesObservableInteractor);
  }
}
