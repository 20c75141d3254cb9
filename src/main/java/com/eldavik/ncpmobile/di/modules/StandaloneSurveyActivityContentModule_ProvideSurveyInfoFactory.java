/*
 * Backs a Provider<SurveyInfo> with the module's provideSurveyInfo method. get() resolves the
 * activity from its provider, then the static helper passes it to the module and rejects a null
 * SurveyInfo before returning it.
 */
package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity;
import com.eldavik.ncpmobile.models.SurveyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the survey info that StandaloneSurveyActivityContentModule reads from the
 * StandaloneSurveyActivity. Nothing is cached here; each get() asks the module again.
 */
public final class StandaloneSurveyActivityContentModule_ProvideSurveyInfoFactory implements Factory<SurveyInfo> {
  /**
   * Decides how the SurveyInfo is obtained from the activity; this class only forwards the
   * activity and checks the result.
   */
  private final StandaloneSurveyActivityContentModule module;

  /**
   * Called in get(), not in the constructor, so the activity need not exist when this factory is
   * created.
   */
  private final Provider<StandaloneSurveyActivity> activityProvider;

  public StandaloneSurveyActivityContentModule_ProvideSurveyInfoFactory(StandaloneSurveyActivityContentModule module, Provider<StandaloneSurveyActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SurveyInfo get() {
    return provideSurveyInfo(this.module, this.activityProvider.get());
  }

  /**
   * Same as the constructor; a null provider is kept unchecked and fails only once get() uses it.
   */
  public static StandaloneSurveyActivityContentModule_ProvideSurveyInfoFactory create(StandaloneSurveyActivityContentModule module, Provider<StandaloneSurveyActivity> activityProvider) {
    return new StandaloneSurveyActivityContentModule_ProvideSurveyInfoFactory(module, activityProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static SurveyInfo provideSurveyInfo(StandaloneSurveyActivityContentModule instance, StandaloneSurveyActivity activity) {
    // The module runs before the check, so any work it does still happens even when a null result
    // then raises the exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyInfo(activity));
  }
}
