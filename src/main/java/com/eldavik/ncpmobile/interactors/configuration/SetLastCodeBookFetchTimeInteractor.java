/*
 * Records the last codebook fetch time under key "lastcodebookfetchTime" in the NCPMobileData
 * preferences, taking a string the caller has already formatted.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Named;

public class SetLastCodeBookFetchTimeInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SetLastCodeBookFetchTimeInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(String lastCodebookFetchTime, Calendar _fetchTime) {
        // The string is stored exactly as passed, with no parsing, so its format is set by the
        // caller.
        sharedPreferences.edit().putString("lastcodebookfetchTime", lastCodebookFetchTime).apply();
    }
}
