package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This interactor gets a boolean value from shared preferences that tells whether the candidate
 * has clicked.
 */

public class GetCandidateHasClickedInteractor {
  private final SharedPreferences sharedPreferences;

  /**
   * Reads from the "JoinPreferences" file rather than "NCPMobileData", so writers must use the
   * same file.
   */
  @Inject
  public GetCandidateHasClickedInteractor(@Named("JoinPreferences")SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Returns false when the key has never been written.
   */
  public boolean get() {
    return sharedPreferences.getBoolean("candidate_has_clicked", false);
  }
}
