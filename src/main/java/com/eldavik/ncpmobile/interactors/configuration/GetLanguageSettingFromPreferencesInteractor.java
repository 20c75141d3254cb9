/*
 * Returns the saved language setting from key "languageSetting" in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetLanguageSettingFromPreferencesInteractor {

  private final SharedPreferences sharedPreferences;

  @Inject
  public GetLanguageSettingFromPreferencesInteractor(
      @Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public String get() {
    // An empty string signals that no language has been saved; callers get "" rather than null.
    return sharedPreferences.getString("languageSetting", "");
  }
}
