/*
 * Dagger factory for the matrix page view model. It holds one provider per constructor dependency,
 * and get() pulls a value from each and builds a new view model. create wraps a set of providers
 * into a factory, and newInstance calls the constructor directly. Because get() always constructs
 * with new, each call yields a separate view model with its own subjects and locks.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.survey.ConvertFailedValidationListToErrorMessageListInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixRunningTotalInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetMatrixSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.ValidateMatrixInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can ask for view model instances without knowing the
 * constructor's arguments.
 */
public final class SurveyContentPageMatrixFragmentViewModel_Factory implements Factory<SurveyContentPageMatrixFragmentViewModel> {
  private final Provider<GetMatrixSurveyPageContentInteractor> getMatrixSurveyPageContentInteractorProvider;

  private final Provider<ValidateMatrixInteractor> validateMatrixInteractorProvider;

  private final Provider<ConvertFailedValidationListToErrorMessageListInteractor> convertFailedValidationListToErrorMessageListInteractorProvider;

  private final Provider<GetMatrixRunningTotalInteractor> getMatrixRunningTotalInteractorProvider;

  private final Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<SurveyPage> surveyPageProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() is called.
   */
  public SurveyContentPageMatrixFragmentViewModel_Factory(
      Provider<GetMatrixSurveyPageContentInteractor> getMatrixSurveyPageContentInteractorProvider,
      Provider<ValidateMatrixInteractor> validateMatrixInteractorProvider,
      Provider<ConvertFailedValidationListToErrorMessageListInteractor> convertFailedValidationListToErrorMessageListInteractorProvider,
      Provider<GetMatrixRunningTotalInteractor> getMatrixRunningTotalInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider,
      Provider<SurveyPage> surveyPageProvider) {
    this.getMatrixSurveyPageContentInteractorProvider = getMatrixSurveyPageContentInteractorProvider;
    this.validateMatrixInteractorProvider = validateMatrixInteractorProvider;
    this.convertFailedValidationListToErrorMessageListInteractorProvider = convertFailedValidationListToErrorMessageListInteractorProvider;
    this.getMatrixRunningTotalInteractorProvider = getMatrixRunningTotalInteractorProvider;
    this.getPageActionDataInteractorProvider = getPageActionDataInteractorProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.surveyPageProvider = surveyPageProvider;
  }

  @Override
  public SurveyContentPageMatrixFragmentViewModel get() {
    // Provider.get() runs for every dependency on each call, so a scope on a binding decides
    // whether instances are shared. The running-total interactor is passed before the page-action
    // interactor, matching the constructor's parameter order rather than the field order.
    return newInstance(getMatrixSurveyPageContentInteractorProvider.get(), validateMatrixInteractorProvider.get(), convertFailedValidationListToErrorMessageListInteractorProvider.get(), getMatrixRunningTotalInteractorProvider.get(), getPageActionDataInteractorProvider.get(), surveyInfoProvider.get(), surveyPageProvider.get());
  }

  /**
   * Static entry point that builds a factory from the same seven providers, in the same order as
   * the constructor.
   */
  public static SurveyContentPageMatrixFragmentViewModel_Factory create(
      Provider<GetMatrixSurveyPageContentInteractor> getMatrixSurveyPageContentInteractorProvider,
      Provider<ValidateMatrixInteractor> validateMatrixInteractorProvider,
      Provider<ConvertFailedValidationListToErrorMessageListInteractor> convertFailedValidationListToErrorMessageListInteractorProvider,
      Provider<GetMatrixRunningTotalInteractor> getMatrixRunningTotalInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider,
      Provider<SurveyPage> surveyPageProvider) {
    return new SurveyContentPageMatrixFragmentViewModel_Factory(getMatrixSurveyPageContentInteractorProvider, validateMatrixInteractorProvider, convertFailedValidationListToErrorMessageListInteractorProvider, getMatrixRunningTotalInteractorProvider, getPageActionDataInteractorProvider, surveyInfoProvider, surveyPageProvider);
  }

  public static SurveyContentPageMatrixFragmentViewModel newInstance(
      GetMatrixSurveyPageContentInteractor getMatrixSurveyPageContentInteractor,
      ValidateMatrixInteractor validateMatrixInteractor,
      ConvertFailedValidationListToErrorMessageListInteractor convertFailedValidationListToErrorMessageListInteractor,
      GetMatrixRunningTotalInteractor getMatrixRunningTotalInteractor,
      GetPageActionDataInteractor getPageActionDataInteractor, SurveyInfo surveyInfo,
      SurveyPage surveyPage) {
    return new SurveyContentPageMatrixFragmentViewModel(getMatrixSurveyPageContentInteractor, validateMatrixInteractor, convertFailedValidationListToErrorMessageListInteractor, getMatrixRunningTotalInteractor, getPageActionDataInteractor, surveyInfo, surveyPage);
  }
}
