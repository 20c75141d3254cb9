/*
 * Dagger factory that builds SurveyContentPageChooseManyFragmentViewModel from four providers. It
 * is built through the constructor or create, and get then draws one value from each provider and
 * passes them to newInstance, which calls the view model's injected constructor. The providers
 * must be given in constructor-parameter order: page-content interactor, action-data interactor,
 * survey info, survey page.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.survey.GetChooseManySurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyContentPageChooseManyFragmentViewModel_Factory implements Factory<SurveyContentPageChooseManyFragmentViewModel> {
  private final Provider<GetChooseManySurveyPageContentInteractor> getChooseManySurveyPageContentInteractorProvider;

  private final Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<SurveyPage> surveyPageProvider;

  public SurveyContentPageChooseManyFragmentViewModel_Factory(
      Provider<GetChooseManySurveyPageContentInteractor> getChooseManySurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    this.getChooseManySurveyPageContentInteractorProvider = getChooseManySurveyPageContentInteractorProvider;
    this.getPageActionDataInteractorProvider = getPageActionDataInteractorProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.surveyPageProvider = surveyPageProvider;
  }

  /**
   * Calls get() on every provider each time, so each call builds a new view model from whatever
   * those providers return at that moment.
   */
  @Override
  public SurveyContentPageChooseManyFragmentViewModel get() {
    return newInstance(getChooseManySurveyPageContentInteractorProvider.get(), getPageActionDataInteractorProvider.get(), surveyInfoProvider.get(), surveyPageProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the providers are only stored here and are
   * not read until get is called.
   */
  public static SurveyContentPageChooseManyFragmentViewModel_Factory create(
      Provider<GetChooseManySurveyPageContentInteractor> getChooseManySurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    return new SurveyContentPageChooseManyFragmentViewModel_Factory(getChooseManySurveyPageContentInteractorProvider, getPageActionDataInteractorProvider, surveyInfoProvider, surveyPageProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for callers that already hold the four
   * dependencies.
   */
  public static SurveyContentPageChooseManyFragmentViewModel newInstance(
      GetChooseManySurveyPageContentInteractor getChooseManySurveyPageContentInteractor,
      GetPageActionDataInteractor getPageActionDataInteractor, SurveyInfo surveyInfo,
      SurveyPage surveyPage) {
    return new SurveyContentPageChooseManyFragmentViewModel(getChooseManySurveyPageContentInteractor, getPageActionDataInteractor, surveyInfo, surveyPage);
  }
}
