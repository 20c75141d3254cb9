/*
 * Builds the fill-in page view model from five providers for Dagger. create stores the providers,
 * and each get() call asks every provider for a value and hands the five values, in constructor
 * order, to newInstance. newInstance calls the view model constructor directly, so a caller can
 * build an instance from plain values without any providers.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.actions.IsBarcodeValidAction;
import com.eldavik.ncpmobile.interactors.survey.GetFillInSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fields hold the providers rather than their values, so nothing is resolved until get() is
 * called.
 */
public final class SurveyContentPageFillInFragmentViewModel_Factory implements Factory<SurveyContentPageFillInFragmentViewModel> {
  private final Provider<GetFillInSurveyPageContentInteractor> getFillInSurveyPageContentInteractorProvider;

  private final Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

  private final Provider<IsBarcodeValidAction> isBarcodeValidActionProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<SurveyPage> surveyPageProvider;

  public SurveyContentPageFillInFragmentViewModel_Factory(
      Provider<GetFillInSurveyPageContentInteractor> getFillInSurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<IsBarcodeValidAction> isBarcodeValidActionProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    this.getFillInSurveyPageContentInteractorProvider = getFillInSurveyPageContentInteractorProvider;
    this.getPageActionDataInteractorProvider = getPageActionDataInteractorProvider;
    this.isBarcodeValidActionProvider = isBarcodeValidActionProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.surveyPageProvider = surveyPageProvider;
  }

  @Override
  public SurveyContentPageFillInFragmentViewModel get() {
    // Each call resolves all five providers again, so the view model gets whatever each provider
    // returns at that moment.
    return newInstance(getFillInSurveyPageContentInteractorProvider.get(), getPageActionDataInteractorProvider.get(), isBarcodeValidActionProvider.get(), surveyInfoProvider.get(), surveyPageProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no provider is queried here.
   */
  public static SurveyContentPageFillInFragmentViewModel_Factory create(
      Provider<GetFillInSurveyPageContentInteractor> getFillInSurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<IsBarcodeValidAction> isBarcodeValidActionProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    return new SurveyContentPageFillInFragmentViewModel_Factory(getFillInSurveyPageContentInteractorProvider, getPageActionDataInteractorProvider, isBarcodeValidActionProvider, surveyInfoProvider, surveyPageProvider);
  }

  /**
   * Argument order must match the view model constructor: two interactors, the barcode check, then
   * survey info and survey page.
   */
  public static SurveyContentPageFillInFragmentViewModel newInstance(
      GetFillInSurveyPageContentInteractor getFillInSurveyPageContentInteractor,
      GetPageActionDataInteractor getPageActionDataInteractor,
      IsBarcodeValidAction isBarcodeValidAction, SurveyInfo surveyInfo, SurveyPage surveyPage) {
    return new SurveyContentPageFillInFragmentViewModel(getFillInSurveyPageContentInteractor, getPageActionDataInteractor, isBarcodeValidAction, surveyInfo, surveyPage);
  }
}
