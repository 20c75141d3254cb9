/*
 * Dagger Factory for GetSliderQuestionInteractor. It holds one provider for the base-info
 * populator and one for the question-element finder, and creates a new interactor on each get().
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSliderQuestionInteractor_Factory
    implements Factory<GetSliderQuestionInteractor> {
  /**
   * Provider for the first constructor argument. Its declaration wraps onto two lines only because
   * the name is long.
   */
  private final Provider<PopulateBaseQuestionInfoInteractor>
      populateBaseQuestionInfoInteractorProvider;

  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetSliderQuestionInteractor_Factory(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.populateBaseQuestionInfoInteractorProvider = populateBaseQuestionInfoInteractorProvider;
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  /**
   * Resolves both providers on every call, the populator first and then the element finder.
   */
  @Override
  public GetSliderQuestionInteractor get() {
    return newInstance(
        populateBaseQuestionInfoInteractorProvider.get(),
        getQuestionElementInteractorProvider.get());
  }

  /**
   * Returns a new factory for each pair of providers. No instance is cached.
   */
  public static GetSliderQuestionInteractor_Factory create(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    return new GetSliderQuestionInteractor_Factory(
        populateBaseQuestionInfoInteractorProvider, getQuestionElementInteractorProvider);
  }

  /**
   * The argument order matches the interactor's constructor: populator first, then element finder.
   */
  public static GetSliderQuestionInteractor newInstance(
      PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor,
      GetQuestionElementInteractor getQuestionElementInteractor) {
    return new GetSliderQuestionInteractor(
        populateBaseQuestionInfoInteractor, getQuestionElementInteractor);
  }
}
