/*
 * Dagger factory producing StandaloneSurveyListFragmentViewModel from providers of the two survey
 * interactors. create stores the providers. get resolves both and delegates to newInstance.
 * newInstance calls the constructor with instances the caller already holds.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.content.FetchSurveysInteractor;
import com.eldavik.ncpmobile.interactors.content.GetSurveysInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandaloneSurveyListFragmentViewModel_Factory implements Factory<StandaloneSurveyListFragmentViewModel> {
  private final Provider<GetSurveysInteractor> getSurveysInteractorProvider;

  private final Provider<FetchSurveysInteractor> fetchSurveysInteractorProvider;

  public StandaloneSurveyListFragmentViewModel_Factory(
      Provider<GetSurveysInteractor> getSurveysInteractorProvider,
      Provider<FetchSurveysInteractor> fetchSurveysInteractorProvider) {
    this.getSurveysInteractorProvider = getSurveysInteractorProvider;
    this.fetchSurveysInteractorProvider = fetchSurveysInteractorProvider;
  }

  @Override
  public StandaloneSurveyListFragmentViewModel get() {
    // Both providers are resolved on every get, the GetSurveysInteractor provider first, and each
    // call returns a fresh view model. Whether the interactors are shared between view models
    // depends on how their providers are scoped.
    return newInstance(getSurveysInteractorProvider.get(), fetchSurveysInteractorProvider.get());
  }

  public static StandaloneSurveyListFragmentViewModel_Factory create(
      Provider<GetSurveysInteractor> getSurveysInteractorProvider,
      Provider<FetchSurveysInteractor> fetchSurveysInteractorProvider) {
    return new StandaloneSurveyListFragmentViewModel_Factory(getSurveysInteractorProvider, fetchSurveysInteractorProvider);
  }

  public static StandaloneSurveyListFragmentViewModel newInstance(
      GetSurveysInteractor getSurveysInteractor, FetchSurveysInteractor fetchSurveysInteractor) {
    return new StandaloneSurveyListFragmentViewModel(getSurveysInteractor, fetchSurveysInteractor);
  }
}
