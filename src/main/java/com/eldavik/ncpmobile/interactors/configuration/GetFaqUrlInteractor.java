/*
 * Returns the FAQ URL saved under key "FaqURL" in the NCPMobileData preferences, or an empty
 * string when the key is absent.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetFaqUrlInteractor {

  private final SharedPreferences sharedPreferences;

  @Inject
  public GetFaqUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public String get() {
    // Preference keys are case-sensitive, so this reads a different entry from the "faqurl" key
    // that GetFaqPageUrlInteractor reads.
    return sharedPreferences.getString("FaqURL", "");
  }
}
