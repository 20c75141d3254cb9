/*
 * Produces a non-null SurveyInfo for StandaloneSurveyNativeActivity by handing the activity
 * binding to StandaloneSurveyNativeActivityContentModule.provideSurveyInfo. get() resolves the
 * activity and passes it, with the stored module, to the static provideSurveyInfo, which checks
 * the module's answer for null before returning it.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the survey info that StandaloneSurveyNativeActivityContentModule reads from the
 * StandaloneSurveyNativeActivity. Nothing is cached here; each get() asks the module again.
 */
public final class StandaloneSurveyNativeActivityContentModule_ProvideSurveyInfoFactory implements Factory<SurveyInfo> {
  /**
   * Stored without a null check; a null module surfaces as NullPointerException when get() calls
   * into it.
   */
  private final StandaloneSurveyNativeActivityContentModule module;

  private final Provider<StandaloneSurveyNativeActivity> activityProvider;

  public StandaloneSurveyNativeActivityContentModule_ProvideSurveyInfoFactory(StandaloneSurveyNativeActivityContentModule module, Provider<StandaloneSurveyNativeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SurveyInfo get() {
    // The activity is fetched first, so an exception from its provider stops the call before the
    // module is reached.
    return provideSurveyInfo(this.module, this.activityProvider.get());
  }

  /**
   * Yields the same object as the constructor.
   */
  public static StandaloneSurveyNativeActivityContentModule_ProvideSurveyInfoFactory create(StandaloneSurveyNativeActivityContentModule module, Provider<StandaloneSurveyNativeActivity> activityProvider) {
    return new StandaloneSurveyNativeActivityContentModule_ProvideSurveyInfoFactory(module, activityProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyInfo provideSurveyInfo(StandaloneSurveyNativeActivityContentModule instance, StandaloneSurveyNativeActivity activity) {
    // A non-null SurveyInfo is returned as the same reference, so callers that already hold an
    // activity can use this without any Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyInfo(activity));
  }
}
