/*
 * Builds SurveyInfoAdapter instances for dependency injection. get asks the stored Provider for a
 * SurveyExpDateFormatter on every call and passes it to newInstance, so each get returns a new
 * adapter. create only wraps a provider, while newInstance takes a formatter directly and bypasses
 * the provider.
 */
package com.eldavik.ncpmobile.adapters;

import com.eldavik.ncpmobile.actions.SurveyExpDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyInfoAdapter_Factory implements Factory<SurveyInfoAdapter> {
  private final Provider<SurveyExpDateFormatter> surveyExpDateFormatterProvider;

  public SurveyInfoAdapter_Factory(
      Provider<SurveyExpDateFormatter> surveyExpDateFormatterProvider) {
    this.surveyExpDateFormatterProvider = surveyExpDateFormatterProvider;
  }

  @Override
  public SurveyInfoAdapter get() {
    return newInstance(surveyExpDateFormatterProvider.get());
  }

  public static SurveyInfoAdapter_Factory create(
      Provider<SurveyExpDateFormatter> surveyExpDateFormatterProvider) {
    return new SurveyInfoAdapter_Factory(surveyExpDateFormatterProvider);
  }

  public static SurveyInfoAdapter newInstance(SurveyExpDateFormatter surveyExpDateFormatter) {
    return new SurveyInfoAdapter(surveyExpDateFormatter);
  }
}
