package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Use the SharedPreferences to get the configuration value for the max number of times
 * that a survey pop-up can appear based on a web trigger. Default is 10.
 */

public class GetConfigMaxWebTriggerPopupSurveysInteractor {
  private final SharedPreferences sharedPreferences;

  @Inject
  public GetConfigMaxWebTriggerPopupSurveysInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Returns 10 when "ConfigMaxWebTriggerPopupSurveys" is unset. A non-int value stored under that
   * key makes getInt throw ClassCastException.
   */
  public int get() {
    return sharedPreferences.getInt("ConfigMaxWebTriggerPopupSurveys", 10);

  }
}
