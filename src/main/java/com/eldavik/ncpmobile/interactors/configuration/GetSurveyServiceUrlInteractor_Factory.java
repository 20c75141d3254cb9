/*
 * Builds GetSurveyServiceUrlInteractor, which needs no dependencies, so one shared factory serves
 * every caller of create().
 */
package com.eldavik.ncpmobile.interactors.configuration;

import dagger.internal.Factory;

public final class GetSurveyServiceUrlInteractor_Factory implements Factory<GetSurveyServiceUrlInteractor> {
  @Override
  public GetSurveyServiceUrlInteractor get() {
    return newInstance();
  }

  public static GetSurveyServiceUrlInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSurveyServiceUrlInteractor newInstance() {
    return new GetSurveyServiceUrlInteractor();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final GetSurveyServiceUrlInteractor_Factory INSTANCE = new GetSurveyServiceUrlInteractor_Factory();
  }
}
