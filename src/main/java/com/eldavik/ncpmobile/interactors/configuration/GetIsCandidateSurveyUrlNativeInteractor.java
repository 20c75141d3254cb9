/*
 * Exposes the boolean preference "IsCandidateSurveyURLNative" from the NCPMobileData preferences
 * as an RxJava Observable.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetIsCandidateSurveyUrlNativeInteractor {

  private final SharedPreferences sharedPreferences;

  @Inject
  public GetIsCandidateSurveyUrlNativeInteractor(
      @Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public Observable<Boolean> get() {
    // false is passed to the helper as the default value for this key. Note the key's mixed
    // capitalisation must match exactly wherever the flag is written.
    return RxSharedPreferences.getBooleanValue(
        sharedPreferences, "IsCandidateSurveyURLNative", false);
  }
}
