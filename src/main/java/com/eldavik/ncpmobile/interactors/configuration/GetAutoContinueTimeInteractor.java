package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Get's the auto continue time from preferences, and returns as an
 * observable.
 */
public class GetAutoContinueTimeInteractor {

  /**
   * Fallback used when no auto continue time has been stored. It is public so other code can
   * compare against the same default.
   */
  public static final Integer AUTOCONTINUE_TIME_DEFAULT = 3000;

  private final SharedPreferences sharedPreferences;

  @Inject
  public GetAutoContinueTimeInteractor(
      @Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * The key "autocontinue_time" must match the key used wherever this value is written.
   */
  public Observable<Integer> get() {

    // return the data from the preferences as an observable. If it's the first
    // time this method was ever called, then there will be no data in the
    // preferences, but there will be a default value that is returned.
    return RxSharedPreferences.getIntValue(
        this.sharedPreferences,
        "autocontinue_time",
        AUTOCONTINUE_TIME_DEFAULT);
  }
}
