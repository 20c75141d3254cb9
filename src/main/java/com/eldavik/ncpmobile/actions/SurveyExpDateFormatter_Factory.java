/*
 * Dagger factory for SurveyExpDateFormatter. create() returns one shared factory created in a
 * holder class, and get() makes a new formatter every time.
 */
package com.eldavik.ncpmobile.actions;

import dagger.internal.Factory;

public final class SurveyExpDateFormatter_Factory implements Factory<SurveyExpDateFormatter> {
  @Override
  public SurveyExpDateFormatter get() {
    return newInstance();
  }

  public static SurveyExpDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyExpDateFormatter newInstance() {
    return new SurveyExpDateFormatter();
  }

  private static final class InstanceHolder {
    private static final SurveyExpDateFormatter_Factory INSTANCE = new SurveyExpDateFormatter_Factory();
  }
}
