/*
 * Returns the version string stored in the NCPMobileData preferences, with null as the default, so
 * callers get null when no version has been saved and must check for it.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetVersionFromPrefsInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetVersionFromPrefsInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        return sharedPreferences.getString("version", null);
    }
}
