/*
 * Dagger factory for StandaloneSurveyInWebViewFragmentViewModel. get builds a new instance from
 * the current value of the survey URL provider, create wraps a provider, and newInstance
 * constructs the view model from a URL already in hand.
 */
package com.eldavik.ncpmobile.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandaloneSurveyInWebViewFragmentViewModel_Factory implements Factory<StandaloneSurveyInWebViewFragmentViewModel> {
  private final Provider<String> surveyUrlProvider;

  public StandaloneSurveyInWebViewFragmentViewModel_Factory(Provider<String> surveyUrlProvider) {
    this.surveyUrlProvider = surveyUrlProvider;
  }

  @Override
  public StandaloneSurveyInWebViewFragmentViewModel get() {
    // The provider is queried on every get, so separate instances see different URLs if the
    // provider's value changes between calls.
    return newInstance(surveyUrlProvider.get());
  }

  public static StandaloneSurveyInWebViewFragmentViewModel_Factory create(
      Provider<String> surveyUrlProvider) {
    return new StandaloneSurveyInWebViewFragmentViewModel_Factory(surveyUrlProvider);
  }

  public static StandaloneSurveyInWebViewFragmentViewModel newInstance(String surveyUrl) {
    return new StandaloneSurveyInWebViewFragmentViewModel(surveyUrl);
  }
}
