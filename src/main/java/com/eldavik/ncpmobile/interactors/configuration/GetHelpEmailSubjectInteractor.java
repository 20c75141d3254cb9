/*
 * Returns the help email subject line from key "helpEmailSubject" in the NCPMobileData
 * preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetHelpEmailSubjectInteractor {

  private final SharedPreferences sharedPreferences;

  @Inject
  public GetHelpEmailSubjectInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public String get() {
    // The empty-string default means a missing subject is returned as "" rather than null.
    return sharedPreferences.getString("helpEmailSubject", "");
  }
}
