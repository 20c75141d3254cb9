/*
 * Streams the "wifiTransmissionsOnly" flag, defaulting to false when it is unset.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class IsWifiTransmissionsOnlyInteractor {

  private final SharedPreferences sharedPreferences;

  @Inject
  public IsWifiTransmissionsOnlyInteractor(
      @Named("PrefsBackupFile") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public Observable<Boolean> get() {
    // Reads the PrefsBackupFile preferences, not NCPMobileData like the neighbouring interactors,
    // so the flag must be written to that same file to be seen here.
    return RxSharedPreferences.getBooleanValue(sharedPreferences, "wifiTransmissionsOnly", false);
  }
}
