/*
 * Returns the FAQ page URL stored under key "faqurl" in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetFaqPageUrlInteractor {

  private final SharedPreferences sharedPreferences;

  @Inject
  public GetFaqPageUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public String get() {
    // The default is null, not an empty string, so a caller must check for null when the key was
    // never written.
    return sharedPreferences.getString("faqurl", null);
  }
}
