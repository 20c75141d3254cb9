/*
 * Dagger factory that builds SurveyContentPageChooseManyImageFragmentViewModel from four
 * providers. create or the constructor only stores the providers. get draws one value from each
 * provider and hands them to newInstance, which calls the view model's injected constructor.
 * Provider order follows the constructor parameters: image page-content interactor, action-data
 * interactor, survey info, survey page.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.survey.GetChooseManyImageSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyContentPageChooseManyImageFragmentViewModel_Factory implements Factory<SurveyContentPageChooseManyImageFragmentViewModel> {
  private final Provider<GetChooseManyImageSurveyPageContentInteractor> getChooseManyImageSurveyPageContentInteractorProvider;

  private final Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<SurveyPage> surveyPageProvider;

  public SurveyContentPageChooseManyImageFragmentViewModel_Factory(
      Provider<GetChooseManyImageSurveyPageContentInteractor> getChooseManyImageSurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    this.getChooseManyImageSurveyPageContentInteractorProvider = getChooseManyImageSurveyPageContentInteractorProvider;
    this.getPageActionDataInteractorProvider = getPageActionDataInteractorProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.surveyPageProvider = surveyPageProvider;
  }

  /**
   * Each call reads every provider again and builds a new view model, so two calls may return view
   * models with different dependencies if the providers do.
   */
  @Override
  public SurveyContentPageChooseManyImageFragmentViewModel get() {
    return newInstance(getChooseManyImageSurveyPageContentInteractorProvider.get(), getPageActionDataInteractorProvider.get(), surveyInfoProvider.get(), surveyPageProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is read until get runs.
   */
  public static SurveyContentPageChooseManyImageFragmentViewModel_Factory create(
      Provider<GetChooseManyImageSurveyPageContentInteractor> getChooseManyImageSurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    return new SurveyContentPageChooseManyImageFragmentViewModel_Factory(getChooseManyImageSurveyPageContentInteractorProvider, getPageActionDataInteractorProvider, surveyInfoProvider, surveyPageProvider);
  }

  /**
   * Builds the view model straight from ready dependencies without going through any provider.
   */
  public static SurveyContentPageChooseManyImageFragmentViewModel newInstance(
      GetChooseManyImageSurveyPageContentInteractor getChooseManyImageSurveyPageContentInteractor,
      GetPageActionDataInteractor getPageActionDataInteractor, SurveyInfo surveyInfo,
      SurveyPage surveyPage) {
    return new SurveyContentPageChooseManyImageFragmentViewModel(getChooseManyImageSurveyPageContentInteractor, getPageActionDataInteractor, surveyInfo, surveyPage);
  }
}
