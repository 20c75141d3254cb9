/*
 * Builds SurveyContentPageEssayFragmentViewModel instances for dependency injection. One Provider
 * is held per constructor argument; get() fetches a value from each and forwards the four values
 * to newInstance in constructor order. create builds the factory from those providers, and
 * newInstance calls the constructor directly so the view model can also be made by hand.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.survey.GetEssaySurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyContentPageEssayFragmentViewModel_Factory implements Factory<SurveyContentPageEssayFragmentViewModel> {
  private final Provider<GetEssaySurveyPageContentInteractor> getEssaySurveyPageContentInteractorProvider;

  private final Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<SurveyPage> surveyPageProvider;

  public SurveyContentPageEssayFragmentViewModel_Factory(
      Provider<GetEssaySurveyPageContentInteractor> getEssaySurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    this.getEssaySurveyPageContentInteractorProvider = getEssaySurveyPageContentInteractorProvider;
    this.getPageActionDataInteractorProvider = getPageActionDataInteractorProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.surveyPageProvider = surveyPageProvider;
  }

  /**
   * Every call queries all four providers again and constructs a fresh view model; sharing of the
   * injected objects depends entirely on the providers.
   */
  @Override
  public SurveyContentPageEssayFragmentViewModel get() {
    return newInstance(getEssaySurveyPageContentInteractorProvider.get(), getPageActionDataInteractorProvider.get(), surveyInfoProvider.get(), surveyPageProvider.get());
  }

  public static SurveyContentPageEssayFragmentViewModel_Factory create(
      Provider<GetEssaySurveyPageContentInteractor> getEssaySurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    return new SurveyContentPageEssayFragmentViewModel_Factory(getEssaySurveyPageContentInteractorProvider, getPageActionDataInteractorProvider, surveyInfoProvider, surveyPageProvider);
  }

  /**
   * Parameters are forwarded by position, so their order must stay the same as in the view model
   * constructor.
   */
  public static SurveyContentPageEssayFragmentViewModel newInstance(
      GetEssaySurveyPageContentInteractor getEssaySurveyPageContentInteractor,
      GetPageActionDataInteractor getPageActionDataInteractor, SurveyInfo surveyInfo,
      SurveyPage surveyPage) {
    return new SurveyContentPageEssayFragmentViewModel(getEssaySurveyPageContentInteractor, getPageActionDataInteractor, surveyInfo, surveyPage);
  }
}
