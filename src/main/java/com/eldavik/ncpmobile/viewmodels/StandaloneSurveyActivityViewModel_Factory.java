/*
 * Builds StandaloneSurveyActivityViewModel instances for Dagger from three providers: the
 * interactor, the named survey info and the named force-internal flag. create wraps the providers
 * in a factory. get pulls a current value from each provider and passes the three to newInstance.
 * newInstance calls the constructor directly for callers that already hold the values.
 */
package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.ncpmobile.interactors.configuration.GetShowSurveysInAppInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandaloneSurveyActivityViewModel_Factory implements Factory<StandaloneSurveyActivityViewModel> {
  private final Provider<GetShowSurveysInAppInteractor> getShowSurveysInAppInteractorProvider;

  private final Provider<SurveyInfo> surveyInfoProvider;

  private final Provider<Boolean> forceOpenSurveyUrlInternallyProvider;

  public StandaloneSurveyActivityViewModel_Factory(
      Provider<GetShowSurveysInAppInteractor> getShowSurveysInAppInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider,
      Provider<Boolean> forceOpenSurveyUrlInternallyProvider) {
    this.getShowSurveysInAppInteractorProvider = getShowSurveysInAppInteractorProvider;
    this.surveyInfoProvider = surveyInfoProvider;
    this.forceOpenSurveyUrlInternallyProvider = forceOpenSurveyUrlInternallyProvider;
  }

  @Override
  public StandaloneSurveyActivityViewModel get() {
    // Every call queries each provider again, so each get returns a new view model built from
    // whatever the providers supply at that moment. A null Boolean from the flag provider would
    // throw when unboxed to the boolean constructor parameter.
    return newInstance(getShowSurveysInAppInteractorProvider.get(), surveyInfoProvider.get(), forceOpenSurveyUrlInternallyProvider.get());
  }

  public static StandaloneSurveyActivityViewModel_Factory create(
      Provider<GetShowSurveysInAppInteractor> getShowSurveysInAppInteractorProvider,
      Provider<SurveyInfo> surveyInfoProvider,
      Provider<Boolean> forceOpenSurveyUrlInternallyProvider) {
    // Performs no checks on the providers; they are first dereferenced later, in get.
    return new StandaloneSurveyActivityViewModel_Factory(getShowSurveysInAppInteractorProvider, surveyInfoProvider, forceOpenSurveyUrlInternallyProvider);
  }

  public static StandaloneSurveyActivityViewModel newInstance(
      GetShowSurveysInAppInteractor getShowSurveysInAppInteractor, SurveyInfo surveyInfo,
      boolean forceOpenSurveyUrlInternally) {
    return new StandaloneSurveyActivityViewModel(getShowSurveysInAppInteractor, surveyInfo, forceOpenSurveyUrlInternally);
  }
}
