/*
 * Reads the help desk email address from key "helpdesk_email" in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetHelpDeskEmailInteractor {

  private final SharedPreferences sharedPreferences;

  @Inject
  public GetHelpDeskEmailInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public String get() {
    // An absent key yields an empty string. This key is separate from "helpEmail", which
    // GetHelpEmailInteractor reads as an Observable.
    return sharedPreferences.getString("helpdesk_email", "");
  }
}
