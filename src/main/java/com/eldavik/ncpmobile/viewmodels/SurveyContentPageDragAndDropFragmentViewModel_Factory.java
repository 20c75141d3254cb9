/*
 * Builds SurveyContentPageDragAndDropFragmentViewModel instances for dependency injection. It
 * stores one javax.inject Provider per constructor argument, and each get() asks every provider
 * for a value and passes the four values to newInstance in constructor order. create is a static
 * way to build the factory from those providers, while newInstance calls the constructor directly,
 * so a view model can also be made without any providers.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.survey.GetDragAndDropSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyContentPageDragAndDropFragmentViewModel_Factory implements Factory<SurveyContentPageDragAndDropFragmentViewModel> {
  private final Provider<GetDragAndDropSurveyPageContentInteractor> getDragAndDropSurveyPageContentInteractorProvider;

  private final Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<SurveyPage> surveyPageProvider;

  public SurveyContentPageDragAndDropFragmentViewModel_Factory(
      Provider<GetDragAndDropSurveyPageContentInteractor> getDragAndDropSurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    this.getDragAndDropSurveyPageContentInteractorProvider = getDragAndDropSurveyPageContentInteractorProvider;
    this.getPageActionDataInteractorProvider = getPageActionDataInteractorProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.surveyPageProvider = surveyPageProvider;
  }

  /**
   * Pulls from all four providers on every call and always constructs a new view model; whether
   * interactors or survey objects are shared between view models depends on what the providers
   * return.
   */
  @Override
  public SurveyContentPageDragAndDropFragmentViewModel get() {
    return newInstance(getDragAndDropSurveyPageContentInteractorProvider.get(), getPageActionDataInteractorProvider.get(), surveyInfoProvider.get(), surveyPageProvider.get());
  }

  public static SurveyContentPageDragAndDropFragmentViewModel_Factory create(
      Provider<GetDragAndDropSurveyPageContentInteractor> getDragAndDropSurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    return new SurveyContentPageDragAndDropFragmentViewModel_Factory(getDragAndDropSurveyPageContentInteractorProvider, getPageActionDataInteractorProvider, surveyInfoProvider, surveyPageProvider);
  }

  /**
   * Argument order must match the view model constructor exactly, since the interactors and survey
   * objects are passed by position.
   */
  public static SurveyContentPageDragAndDropFragmentViewModel newInstance(
      GetDragAndDropSurveyPageContentInteractor getDragAndDropSurveyPageContentInteractor,
      GetPageActionDataInteractor getPageActionDataInteractor, SurveyInfo surveyInfo,
      SurveyPage surveyPage) {
    return new SurveyContentPageDragAndDropFragmentViewModel(getDragAndDropSurveyPageContentInteractor, getPageActionDataInteractor, surveyInfo, surveyPage);
  }
}
