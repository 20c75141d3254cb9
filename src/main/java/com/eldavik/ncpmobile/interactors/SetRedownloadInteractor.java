/*
 * Records in the NCPMobileData preferences whether content must be downloaded again, under the key
 * needsredownload.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetRedownloadInteractor {

  private final SharedPreferences sharedPreferences;

  @Inject
  public SetRedownloadInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public void set(boolean needsRedownload) {
    // commit() blocks until the flag is written to disk.
    this
        .sharedPreferences
        .edit()
        .putBoolean("needsredownload", needsRedownload)
        .commit();
  }
}
