/*
 * Supplies GetMatrixSurveyPageContentInteractor instances to Dagger from providers for the
 * question, answer and base-extras interactors. The get() method fetches one value from each
 * provider per call and passes them to newInstance.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatrixSurveyPageContentInteractor_Factory implements Factory<GetMatrixSurveyPageContentInteractor> {
  private final Provider<GetMatrixQuestionInteractor> getMatrixQuestionInteractorProvider;

  private final Provider<GetMatrixAnswerInteractor> getMatrixAnswerInteractorProvider;

  private final Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider;

  public GetMatrixSurveyPageContentInteractor_Factory(
      Provider<GetMatrixQuestionInteractor> getMatrixQuestionInteractorProvider, 
      Provider<GetMatrixAnswerInteractor> getMatrixAnswerInteractorProvider, 
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {
    this.getMatrixQuestionInteractorProvider = getMatrixQuestionInteractorProvider;
    this.getMatrixAnswerInteractorProvider = getMatrixAnswerInteractorProvider;
    this.populateBaseExtrasInteractorProvider = populateBaseExtrasInteractorProvider;
  }

  /**
   * Resolves all three providers on each call, so scoping decides whether the underlying
   * interactors are shared.
   */
  @Override 
  public GetMatrixSurveyPageContentInteractor get() {  
    return newInstance(
        getMatrixQuestionInteractorProvider.get(), getMatrixAnswerInteractorProvider.get(), populateBaseExtrasInteractorProvider.get());
  }

  /**
   * Builds a new factory around the given providers each time; nothing is memoised.
   */
  public static GetMatrixSurveyPageContentInteractor_Factory create(
      Provider<GetMatrixQuestionInteractor> getMatrixQuestionInteractorProvider, 
      Provider<GetMatrixAnswerInteractor> getMatrixAnswerInteractorProvider, 
      Provider<PopulateBaseExtrasInteractor> populateBaseExtrasInteractorProvider) {  
    return new GetMatrixSurveyPageContentInteractor_Factory(getMatrixQuestionInteractorProvider, getMatrixAnswerInteractorProvider, populateBaseExtrasInteractorProvider);
  }

  /**
   * Lets code outside the graph construct the interactor directly. The parameters follow the
   * constructor's order.
   */
  public static GetMatrixSurveyPageContentInteractor newInstance(GetMatrixQuestionInteractor getMatrixQuestionInteractor, GetMatrixAnswerInteractor getMatrixAnswerInteractor, PopulateBaseExtrasInteractor populateBaseExtrasInteractor) {
    return new GetMatrixSurveyPageContentInteractor(getMatrixQuestionInteractor, getMatrixAnswerInteractor, populateBaseExtrasInteractor);
  }
}
