/*
 * Builds SurveyContentPageChooseOneImageFragmentViewModel instances through Dagger's Factory
 * interface from five Providers, one for each constructor argument. create returns a factory over
 * the given providers. get reads every provider on each call and hands the values to newInstance,
 * and newInstance calls the view model's constructor directly. The same argument order runs
 * through the factory constructor, create, get and newInstance and matches the view model's
 * constructor, so a change to that constructor has to be made in all of them.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.survey.GetChooseOneImageSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionElementInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyContentPageChooseOneImageFragmentViewModel_Factory implements Factory<SurveyContentPageChooseOneImageFragmentViewModel> {
  /**
   * The factory keeps Providers instead of resolved values, so nothing is requested until get()
   * runs.
   */
  private final Provider<GetChooseOneImageSurveyPageContentInteractor> getChooseOneImageSurveyPageContentInteractorProvider;

  private final Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<SurveyPage> surveyPageProvider;

  /**
   * Stores the providers only; none of them is called while the factory is being built.
   */
  public SurveyContentPageChooseOneImageFragmentViewModel_Factory(
      Provider<GetChooseOneImageSurveyPageContentInteractor> getChooseOneImageSurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    this.getChooseOneImageSurveyPageContentInteractorProvider = getChooseOneImageSurveyPageContentInteractorProvider;
    this.getPageActionDataInteractorProvider = getPageActionDataInteractorProvider;
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.surveyPageProvider = surveyPageProvider;
  }

  @Override
  public SurveyContentPageChooseOneImageFragmentViewModel get() {
    // Each call reads all five providers in constructor order and returns a newly built view
    // model; whether the dependencies are shared depends on what the providers hand back.
    return newInstance(getChooseOneImageSurveyPageContentInteractorProvider.get(), getPageActionDataInteractorProvider.get(), getQuestionElementInteractorProvider.get(), surveyInfoProvider.get(), surveyPageProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static SurveyContentPageChooseOneImageFragmentViewModel_Factory create(
      Provider<GetChooseOneImageSurveyPageContentInteractor> getChooseOneImageSurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    return new SurveyContentPageChooseOneImageFragmentViewModel_Factory(getChooseOneImageSurveyPageContentInteractorProvider, getPageActionDataInteractorProvider, getQuestionElementInteractorProvider, surveyInfoProvider, surveyPageProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds, with no provider
   * involved; get() goes through this method too, so both paths construct the same way.
   */
  public static SurveyContentPageChooseOneImageFragmentViewModel newInstance(
      GetChooseOneImageSurveyPageContentInteractor getChooseOneImageSurveyPageContentInteractor,
      GetPageActionDataInteractor getPageActionDataInteractor,
      GetQuestionElementInteractor getQuestionElementInteractor, SurveyInfo surveyInfo,
      SurveyPage surveyPage) {
    return new SurveyContentPageChooseOneImageFragmentViewModel(getChooseOneImageSurveyPageContentInteractor, getPageActionDataInteractor, getQuestionElementInteractor, surveyInfo, surveyPage);
  }
}
