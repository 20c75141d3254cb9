/*
 * Lets Dagger construct GetUploadImageSurveyPageContentInteractor from three Providers, one per
 * constructor parameter: the question-info populator, the image-answer builder and the extras
 * populator. get() resolves all three and passes them to newInstance, which invokes the
 * constructor. create() only stores the providers. The provider fields are fixed at construction
 * and read again on every get().
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUploadImageSurveyPageContentInteractor_Factory implements Factory<GetUploadImageSurveyPageContentInteractor> {
  // Read on every get() call and never cached here.
  private final Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

  private final Provider<GetUploadImageAnswerInteractor> getUploadImageAnswerInteractorProvider;

  private final Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider;

  public GetUploadImageSurveyPageContentInteractor_Factory(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
      Provider<GetUploadImageAnswerInteractor> getUploadImageAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    this.populateBaseQuestionInfoInteractorProvider = populateBaseQuestionInfoInteractorProvider;
    this.getUploadImageAnswerInteractorProvider = getUploadImageAnswerInteractorProvider;
    this.populateBaseExtrasInteractorProvider = populateBaseExtrasInteractorProvider;
  }

  @Override
  public GetUploadImageSurveyPageContentInteractor get() {
    // The argument order must match the constructor: question info, image answer, then extras.
    // Each call yields a new interactor.
    return newInstance(populateBaseQuestionInfoInteractorProvider.get(), getUploadImageAnswerInteractorProvider.get(), populateBaseExtrasInteractorProvider.get());
  }

  // Static entry point equal to the public constructor; it adds no caching.
  public static GetUploadImageSurveyPageContentInteractor_Factory create(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider,
      Provider<GetUploadImageAnswerInteractor> getUploadImageAnswerInteractorProvider,
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    return new GetUploadImageSurveyPageContentInteractor_Factory(populateBaseQuestionInfoInteractorProvider, getUploadImageAnswerInteractorProvider, populateBaseExtrasInteractorProvider);
  }

  // Lets callers that already hold the three dependencies build the interactor without any
  // Provider.
  public static GetUploadImageSurveyPageContentInteractor newInstance(
      PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor,
      GetUploadImageAnswerInteractor getUploadImageAnswerInteractor,
      PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    return new GetUploadImageSurveyPageContentInteractor(populateBaseQuestionInfoInteractor, getUploadImageAnswerInteractor, populateBaseExtrasInteractor);
  }
}
