/*
 * Builds StandaloneSurveyNativeFragmentViewModel instances from six providers, one per constructor
 * argument. create wraps the providers once. Each get call then pulls a value from every provider
 * and hands them to newInstance, which calls the constructor directly. The constructor marks its
 * SurveyInfo argument @Named("fragment__survey_info"), but this class passes on whatever the given
 * SurveyInfo provider returns.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.survey.DetermineContentPageTypeInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetElementCustomPropertiesObservableInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetElementHasPassBackFlagInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.network.SurveyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandaloneSurveyNativeFragmentViewModel_Factory implements Factory<StandaloneSurveyNativeFragmentViewModel> {
  /**
   * Providers are kept instead of their values, so each view model receives whatever the providers
   * return at the moment get is called.
   */
  private final Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

  private final Provider<DetermineContentPageTypeInteractor> determineContentPageTypeInteractorProvider;

  private final Provider<GetElementHasPassBackFlagInteractor> getElementHasPassBackFlagInteractorProvider;

  private final Provider<GetElementCustomPropertiesObservableInteractor> getElementCustomPropertiesObservableInteractorProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<SurveyService> surveyServiceProvider;

  /**
   * Only stores the six providers without calling any of them, so nothing is built until get runs.
   */
  public StandaloneSurveyNativeFragmentViewModel_Factory(
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<DetermineContentPageTypeInteractor> determineContentPageTypeInteractorProvider,
      Provider<GetElementHasPassBackFlagInteractor> getElementHasPassBackFlagInteractorProvider,
      Provider<GetElementCustomPropertiesObservableInteractor> getElementCustomPropertiesObservableInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyService> surveyServiceProvider) {
    this.getPageActionDataInteractorProvider = getPageActionDataInteractorProvider;
    this.determineContentPageTypeInteractorProvider = determineContentPageTypeInteractorProvider;
    this.getElementHasPassBackFlagInteractorProvider = getElementHasPassBackFlagInteractorProvider;
    this.getElementCustomPropertiesObservableInteractorProvider = getElementCustomPropertiesObservableInteractorProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.surveyServiceProvider = surveyServiceProvider;
  }

  @Override
  public StandaloneSurveyNativeFragmentViewModel get() {
    return newInstance(getPageActionDataInteractorProvider.get(), determineContentPageTypeInteractorProvider.get(), getElementHasPassBackFlagInteractorProvider.get(), getElementCustomPropertiesObservableInteractorProvider.get(), surveyInfoProvider.get(), surveyServiceProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; providers are passed in the same
   * order as the view model's constructor arguments.
   */
  public static StandaloneSurveyNativeFragmentViewModel_Factory create(
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<DetermineContentPageTypeInteractor> determineContentPageTypeInteractorProvider,
      Provider<GetElementHasPassBackFlagInteractor> getElementHasPassBackFlagInteractorProvider,
      Provider<GetElementCustomPropertiesObservableInteractor> getElementCustomPropertiesObservableInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyService> surveyServiceProvider) {
    return new StandaloneSurveyNativeFragmentViewModel_Factory(getPageActionDataInteractorProvider, determineContentPageTypeInteractorProvider, getElementHasPassBackFlagInteractorProvider, getElementCustomPropertiesObservableInteractorProvider, surveyInfoProvider, surveyServiceProvider);
  }

  /**
   * Builds one view model from ready values, with no providers involved; get relies on it. The
   * navigator, emitters and subjects are created inside the constructor, so two calls give
   * independent navigation state even with identical arguments.
   */
  public static StandaloneSurveyNativeFragmentViewModel newInstance(
      GetPageActionDataInteractor getPageActionDataInteractor,
      DetermineContentPageTypeInteractor determineContentPageTypeInteractor,
      GetElementHasPassBackFlagInteractor getElementHasPassBackFlagInteractor,
      GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor,
      SurveyInfo surveyInfo, SurveyService surveyService) {
    return new StandaloneSurveyNativeFragmentViewModel(getPageActionDataInteractor, determineContentPageTypeInteractor, getElementHasPassBackFlagInteractor, getElementCustomPropertiesObservableInteractor, surveyInfo, surveyService);
  }
}
