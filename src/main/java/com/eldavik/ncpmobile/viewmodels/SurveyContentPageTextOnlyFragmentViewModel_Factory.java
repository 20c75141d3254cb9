/*
 * Builds SurveyContentPageTextOnlyFragmentViewModel instances for Dagger. It stores a Provider for
 * each of the four constructor arguments, and on every get() it pulls one value from each provider
 * and hands them to newInstance, which calls the constructor. create just wraps the providers;
 * newInstance lets callers that already hold the values build the ViewModel directly.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetTextOnlySurveyPageContentInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyContentPageTextOnlyFragmentViewModel_Factory implements Factory<SurveyContentPageTextOnlyFragmentViewModel> {
  /**
   * Storing providers rather than values defers resolving the dependencies until get() is called.
   */
  private final Provider<GetTextOnlySurveyPageContentInteractor> getTextOnlySurveyPageContentInteractorProvider;

  private final Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<SurveyPage> surveyPageProvider;

  public SurveyContentPageTextOnlyFragmentViewModel_Factory(
      Provider<GetTextOnlySurveyPageContentInteractor> getTextOnlySurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    this.getTextOnlySurveyPageContentInteractorProvider = getTextOnlySurveyPageContentInteractorProvider;
    this.getPageActionDataInteractorProvider = getPageActionDataInteractorProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.surveyPageProvider = surveyPageProvider;
  }

  @Override
  public SurveyContentPageTextOnlyFragmentViewModel get() {
    // All four providers are queried on every call, in the order the ViewModel constructor takes
    // its arguments.
    return newInstance(getTextOnlySurveyPageContentInteractorProvider.get(), getPageActionDataInteractorProvider.get(), surveyInfoProvider.get(), surveyPageProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor; none of the providers are called here.
   */
  public static SurveyContentPageTextOnlyFragmentViewModel_Factory create(
      Provider<GetTextOnlySurveyPageContentInteractor> getTextOnlySurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    return new SurveyContentPageTextOnlyFragmentViewModel_Factory(getTextOnlySurveyPageContentInteractorProvider, getPageActionDataInteractorProvider, surveyInfoProvider, surveyPageProvider);
  }

  /**
   * Constructs the ViewModel directly from ready values; get() delegates here, so both paths share
   * one construction step.
   */
  public static SurveyContentPageTextOnlyFragmentViewModel newInstance(
      GetTextOnlySurveyPageContentInteractor getTextOnlySurveyPageContentInteractor,
      GetPageActionDataInteractor getPageActionDataInteractor, SurveyInfo surveyInfo,
      SurveyPage surveyPage) {
    return new SurveyContentPageTextOnlyFragmentViewModel(getTextOnlySurveyPageContentInteractor, getPageActionDataInteractor, surveyInfo, surveyPage);
  }
}
