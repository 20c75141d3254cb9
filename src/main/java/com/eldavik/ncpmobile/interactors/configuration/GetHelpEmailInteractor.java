/*
 * Exposes the help email address, stored under "helpEmail" in the NCPMobileData preferences, as an
 * RxJava Observable instead of a plain String.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetHelpEmailInteractor {

  private final SharedPreferences sharedPreferences;

  @Inject
  public GetHelpEmailInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public Observable<String> get() {
    // The preferences, the key and an empty-string default are all handed to
    // RxSharedPreferences.getStringValue, which builds the stream.
    return RxSharedPreferences.getStringValue(
        sharedPreferences, "helpEmail", "");
  }
}
