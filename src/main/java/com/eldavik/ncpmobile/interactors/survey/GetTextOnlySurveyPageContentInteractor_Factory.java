/*
 * Builds GetTextOnlySurveyPageContentInteractor objects for Dagger and holds one Provider for each
 * constructor dependency. get() pulls a question-info populator and an extras populator from the
 * providers and passes them to newInstance, which calls the constructor. create() only wraps the
 * providers in a new factory. Each get() call constructs a new interactor, and the providers
 * passed in decide whether its dependencies are shared.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTextOnlySurveyPageContentInteractor_Factory implements Factory<GetTextOnlySurveyPageContentInteractor> {
  private final Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

  private final Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider;

  public GetTextOnlySurveyPageContentInteractor_Factory(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    this.populateBaseQuestionInfoInteractorProvider = populateBaseQuestionInfoInteractorProvider;
    this.populateBaseExtrasInteractorProvider = populateBaseExtrasInteractorProvider;
  }

  @Override
  public GetTextOnlySurveyPageContentInteractor get() {
    // Both providers are queried on every call, so no dependency is cached in this factory.
    return newInstance(populateBaseQuestionInfoInteractorProvider.get(), populateBaseExtrasInteractorProvider.get());
  }

  // Static entry point equal to the public constructor; it adds no caching of its own.
  public static GetTextOnlySurveyPageContentInteractor_Factory create(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    return new GetTextOnlySurveyPageContentInteractor_Factory(populateBaseQuestionInfoInteractorProvider, populateBaseExtrasInteractorProvider);
  }

  // Lets callers that already hold both dependencies build the interactor without any Provider.
  public static GetTextOnlySurveyPageContentInteractor newInstance(
      PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor,
      PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    return new GetTextOnlySurveyPageContentInteractor(populateBaseQuestionInfoInteractor, populateBaseExtrasInteractor);
  }
}
