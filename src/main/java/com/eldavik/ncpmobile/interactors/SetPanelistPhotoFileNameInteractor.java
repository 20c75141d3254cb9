/*
 * Stores the panelist photo's file name in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetPanelistPhotoFileNameInteractor {

  /**
   * Fixed default name; set() does not use it and stores whatever name it is given.
   */
  public final static String PANELIST_PHOTO_FILE_NAME = "panelist_photo.jpg";

  private final SharedPreferences sharedPreferences;

  @Inject
  public SetPanelistPhotoFileNameInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public void set(String fileName) {
    // commit() writes synchronously on the calling thread.
    sharedPreferences
        .edit()
        .putString("panelist_photo_file_name", fileName)
        .commit();
  }
}
