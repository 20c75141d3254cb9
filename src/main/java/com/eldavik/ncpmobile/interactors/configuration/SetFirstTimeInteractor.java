/*
 * Stores the first-time-complete flag as a boolean under key "firsttimecomplete" in the
 * NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetFirstTimeInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SetFirstTimeInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(boolean firstTimeComplete) {
        // Each call overwrites the previous flag, and apply persists it asynchronously.
        sharedPreferences.edit().putBoolean("firsttimecomplete", firstTimeComplete).apply();
    }
}
