/*
 * Exposes the stored candidate reward URL as an Observable by reading the "mobCndRwdURL" string
 * from the injected "NCPMobileData" preferences through RxSharedPreferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetCandidateRewardUrlInteractor {
  private final SharedPreferences sharedPreferences;

  @Inject
  public GetCandidateRewardUrlInteractor(
      @Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public Observable<String> get() {

    // An empty string is passed as the default value for this key.
    return RxSharedPreferences.getStringValue(this.sharedPreferences,
        "mobCndRwdURL",
        "");
  }
}
