/*
 * Supplies GetDragAndDropQuestionInteractor instances through Dagger's Factory interface. The two
 * Provider fields are not used until get() is called. Each get() asks both providers for a
 * dependency and builds a new interactor through newInstance.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetDragAndDropQuestionInteractor_Factory implements Factory<GetDragAndDropQuestionInteractor> {
  /**
   * Queried once on each call to get(), for the base-info dependency.
   */
  private final Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

  /**
   * Queried once on each call to get(), for the dependency that locates the question element.
   */
  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  public GetDragAndDropQuestionInteractor_Factory(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    this.populateBaseQuestionInfoInteractorProvider = populateBaseQuestionInfoInteractorProvider;
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the base-info provider is queried before the
   * question-element provider.
   */
  @Override
  public GetDragAndDropQuestionInteractor get() {
    return newInstance(populateBaseQuestionInfoInteractorProvider.get(), getQuestionElementInteractorProvider.get());
  }

  /**
   * Only wraps the two providers; no dependency is resolved until get() runs.
   */
  public static GetDragAndDropQuestionInteractor_Factory create(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider) {
    return new GetDragAndDropQuestionInteractor_Factory(populateBaseQuestionInfoInteractorProvider, getQuestionElementInteractorProvider);
  }

  /**
   * Builds the interactor directly from concrete dependencies, skipping the providers. get() goes
   * through this same path.
   */
  public static GetDragAndDropQuestionInteractor newInstance(
      PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor,
      GetQuestionElementInteractor getQuestionElementInteractor) {
    return new GetDragAndDropQuestionInteractor(populateBaseQuestionInfoInteractor, getQuestionElementInteractor);
  }
}
