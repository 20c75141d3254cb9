/*
 * Dagger factory for the survey counter; it needs no providers, so one shared factory instance is
 * kept in a lazily loaded holder class.
 */
package com.eldavik.ncpmobile.interactors;

import dagger.internal.Factory;

public final class CalculateAvailableSurveyCountInteractor_Factory implements Factory<CalculateAvailableSurveyCountInteractor> {
  /**
   * Still builds a new interactor on each call.
   */
  @Override
  public CalculateAvailableSurveyCountInteractor get() {
    return newInstance();
  }

  /**
   * Returns the same factory every time; the holder class is only initialized on first access.
   */
  public static CalculateAvailableSurveyCountInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateAvailableSurveyCountInteractor newInstance() {
    return new CalculateAvailableSurveyCountInteractor();
  }

  private static final class InstanceHolder {
    private static final CalculateAvailableSurveyCountInteractor_Factory INSTANCE = new CalculateAvailableSurveyCountInteractor_Factory();
  }
}
