/*
 * Supplies GetMatrixQuestionInteractor instances to Dagger from three providers. Each call to
 * get() takes one value from every provider and hands them to newInstance, which calls the
 * constructor. Whether those dependencies are shared or freshly built depends on how the providers
 * are scoped, not on this class.
 */
package com.eldavik.ncpmobile.interactors.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatrixQuestionInteractor_Factory implements Factory<GetMatrixQuestionInteractor> {
  private final Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider;

  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  private final Provider<GetElementCustomPropertiesObservableInteractor> getElementCustomPropertiesObservableInteractorProvider;

  public GetMatrixQuestionInteractor_Factory(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider, 
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider, 
      Provider<GetElementCustomPropertiesObservableInteractor> getElementCustomPropertiesObservableInteractorProvider) {
    this.populateBaseQuestionInfoInteractorProvider = populateBaseQuestionInfoInteractorProvider;
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
    this.getElementCustomPropertiesObservableInteractorProvider = getElementCustomPropertiesObservableInteractorProvider;
  }

  /**
   * Asks every provider again on each call, in constructor argument order: base question info,
   * question element, then custom properties.
   */
  @Override 
  public GetMatrixQuestionInteractor get() {  
    return newInstance(
        populateBaseQuestionInfoInteractorProvider.get(), getQuestionElementInteractorProvider.get(), getElementCustomPropertiesObservableInteractorProvider.get());
  }

  /**
   * Only wraps the providers: nothing is cached here, and each call returns a new factory.
   */
  public static GetMatrixQuestionInteractor_Factory create(
      Provider<PopulateBaseQuestionInfoInteractor> populateBaseQuestionInfoInteractorProvider, 
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider, 
      Provider<GetElementCustomPropertiesObservableInteractor> getElementCustomPropertiesObservableInteractorProvider) {  
    return new GetMatrixQuestionInteractor_Factory(populateBaseQuestionInfoInteractorProvider, getQuestionElementInteractorProvider, getElementCustomPropertiesObservableInteractorProvider);
  }

  /**
   * Skips the providers entirely, so callers outside the graph can build the interactor from
   * ready-made dependencies. The argument order must match the interactor's constructor.
   */
  public static GetMatrixQuestionInteractor newInstance(PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor, GetQuestionElementInteractor getQuestionElementInteractor, GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor) {
    return new GetMatrixQuestionInteractor(populateBaseQuestionInfoInteractor, getQuestionElementInteractor, getElementCustomPropertiesObservableInteractor);
  }
}
