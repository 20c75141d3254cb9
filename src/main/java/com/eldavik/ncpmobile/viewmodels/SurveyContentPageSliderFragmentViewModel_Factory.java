/*
 * Builds SurveyContentPageSliderFragmentViewModel instances for Dagger. It keeps one Provider per
 * constructor argument, and on each get() it asks every provider for a value and passes the
 * results to the constructor through newInstance. create only wraps the providers, while
 * newInstance skips them for callers that already hold the dependencies.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetSliderSurveyPageContentInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyContentPageSliderFragmentViewModel_Factory implements Factory<SurveyContentPageSliderFragmentViewModel> {
  /**
   * Providers are kept instead of values, so dependencies are resolved each time get() runs rather
   * than when the factory is built.
   */
  private final Provider<GetSliderSurveyPageContentInteractor> getSliderSurveyPageContentInteractorProvider;

  private final Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<SurveyPage> surveyPageProvider;

  public SurveyContentPageSliderFragmentViewModel_Factory(
      Provider<GetSliderSurveyPageContentInteractor> getSliderSurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    this.getSliderSurveyPageContentInteractorProvider = getSliderSurveyPageContentInteractorProvider;
    this.getPageActionDataInteractorProvider = getPageActionDataInteractorProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.surveyPageProvider = surveyPageProvider;
  }

  @Override
  public SurveyContentPageSliderFragmentViewModel get() {
    // Each call queries all four providers in constructor order: content interactor, action data
    // interactor, survey info, then survey page.
    return newInstance(getSliderSurveyPageContentInteractorProvider.get(), getPageActionDataInteractorProvider.get(), surveyInfoProvider.get(), surveyPageProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor, wrapping the given providers
   * without calling any of them.
   */
  public static SurveyContentPageSliderFragmentViewModel_Factory create(
      Provider<GetSliderSurveyPageContentInteractor> getSliderSurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    return new SurveyContentPageSliderFragmentViewModel_Factory(getSliderSurveyPageContentInteractorProvider, getPageActionDataInteractorProvider, surveyInfoProvider, surveyPageProvider);
  }

  /**
   * Calls the ViewModel constructor directly with ready values; get() routes through here, so both
   * paths build the ViewModel the same way.
   */
  public static SurveyContentPageSliderFragmentViewModel newInstance(
      GetSliderSurveyPageContentInteractor getSliderSurveyPageContentInteractor,
      GetPageActionDataInteractor getPageActionDataInteractor, SurveyInfo surveyInfo,
      SurveyPage surveyPage) {
    return new SurveyContentPageSliderFragmentViewModel(getSliderSurveyPageContentInteractor, getPageActionDataInteractor, surveyInfo, surveyPage);
  }
}
