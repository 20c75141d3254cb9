/*
 * Returns the body text for the help email, stored under "helpEmailBody" in the NCPMobileData
 * preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetHelpEmailBodyInteractor {

  private final SharedPreferences sharedPreferences;

  @Inject
  public GetHelpEmailBodyInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public String get() {
    // When no body is stored, an empty string comes back instead of null, so callers can use the
    // result without a null check.
    return sharedPreferences.getString("helpEmailBody", "");
  }
}
