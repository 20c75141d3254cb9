/*
 * Saves the last survey sync date as a string under key "lastsurveysynceddate" in the
 * NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetLastSurveySyncedDateInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SetLastSurveySyncedDateInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(String lastSurveySyncedDate) {
        // The string is stored as given, with no parsing, replacing any earlier value, and apply
        // persists it asynchronously.
        sharedPreferences.edit().putString("lastsurveysynceddate", lastSurveySyncedDate).apply();
    }
}
