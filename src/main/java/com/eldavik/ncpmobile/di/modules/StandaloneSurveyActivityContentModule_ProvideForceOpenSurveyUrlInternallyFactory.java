package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the force open survey url internally that StandaloneSurveyActivityContentModule reads
 * from the StandaloneSurveyActivity. Nothing is cached here; each get() asks the module again.
 */
public final class StandaloneSurveyActivityContentModule_ProvideForceOpenSurveyUrlInternallyFactory implements Factory<Boolean> {
  private final StandaloneSurveyActivityContentModule module;

  private final Provider<StandaloneSurveyActivity> activityProvider;

  public StandaloneSurveyActivityContentModule_ProvideForceOpenSurveyUrlInternallyFactory(StandaloneSurveyActivityContentModule module, Provider<StandaloneSurveyActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return provideForceOpenSurveyUrlInternally(this.module, this.activityProvider.get());
  }

  public static StandaloneSurveyActivityContentModule_ProvideForceOpenSurveyUrlInternallyFactory create(StandaloneSurveyActivityContentModule module, Provider<StandaloneSurveyActivity> activityProvider) {
    return new StandaloneSurveyActivityContentModule_ProvideForceOpenSurveyUrlInternallyFactory(module, activityProvider);
  }

  /**
   * Returns a primitive boolean, so no null check is needed. get() boxes it on the way out.
   */
  public static boolean provideForceOpenSurveyUrlInternally(StandaloneSurveyActivityContentModule instance, StandaloneSurveyActivity activity) {
    return instance.provideForceOpenSurveyUrlInternally(activity);
  }
}
