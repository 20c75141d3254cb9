/*
 * Builds SurveyContentPageChooseOneFragmentViewModel instances through Dagger's Factory interface
 * from five Providers, one for each constructor argument. create wraps the providers in a new
 * factory. get asks every provider for a value on each call and passes the values through
 * newInstance, which calls the view model's constructor directly. The argument order is the same
 * in the factory constructor, create, get and newInstance, and it matches the view model's
 * constructor, so reordering one of them means reordering all of them.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.survey.GetChooseOneSurveyPageContentInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetQuestionElementInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyContentPageChooseOneFragmentViewModel_Factory implements Factory<SurveyContentPageChooseOneFragmentViewModel> {
  /**
   * The factory stores Providers rather than their values, so the dependencies are requested at
   * each get() and not when the factory is built.
   */
  private final Provider<GetChooseOneSurveyPageContentInteractor> getChooseOneSurveyPageContentInteractorProvider;

  private final Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider;

  private final Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<SurveyPage> surveyPageProvider;

  /**
   * Only keeps the five providers; no provider is called here.
   */
  public SurveyContentPageChooseOneFragmentViewModel_Factory(
      Provider<GetChooseOneSurveyPageContentInteractor> getChooseOneSurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    this.getChooseOneSurveyPageContentInteractorProvider = getChooseOneSurveyPageContentInteractorProvider;
    this.getPageActionDataInteractorProvider = getPageActionDataInteractorProvider;
    this.getQuestionElementInteractorProvider = getQuestionElementInteractorProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.surveyPageProvider = surveyPageProvider;
  }

  @Override
  public SurveyContentPageChooseOneFragmentViewModel get() {
    // Calls each provider's get() in constructor argument order and builds a new view model on
    // every call; whether the dependencies themselves are shared depends on what the providers
    // return.
    return newInstance(getChooseOneSurveyPageContentInteractorProvider.get(), getPageActionDataInteractorProvider.get(), getQuestionElementInteractorProvider.get(), surveyInfoProvider.get(), surveyPageProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor, taking the providers in the
   * same order.
   */
  public static SurveyContentPageChooseOneFragmentViewModel_Factory create(
      Provider<GetChooseOneSurveyPageContentInteractor> getChooseOneSurveyPageContentInteractorProvider,
      Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
      Provider<GetQuestionElementInteractor> getQuestionElementInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {
    return new SurveyContentPageChooseOneFragmentViewModel_Factory(getChooseOneSurveyPageContentInteractorProvider, getPageActionDataInteractorProvider, getQuestionElementInteractorProvider, surveyInfoProvider, surveyPageProvider);
  }

  /**
   * Builds a view model from values the caller already holds, without going through any provider;
   * get() delegates here, so both routes construct the object the same way.
   */
  public static SurveyContentPageChooseOneFragmentViewModel newInstance(
      GetChooseOneSurveyPageContentInteractor getChooseOneSurveyPageContentInteractor,
      GetPageActionDataInteractor getPageActionDataInteractor,
      GetQuestionElementInteractor getQuestionElementInteractor, SurveyInfo surveyInfo,
      SurveyPage surveyPage) {
    return new SurveyContentPageChooseOneFragmentViewModel(getChooseOneSurveyPageContentInteractor, getPageActionDataInteractor, getQuestionElementInteractor, surveyInfo, surveyPage);
  }
}
