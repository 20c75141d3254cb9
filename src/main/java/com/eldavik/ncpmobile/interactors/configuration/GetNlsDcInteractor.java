/*
 * Reads the "nlsDc" string from the NCPMobileData preferences each time get is called.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetNlsDcInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetNlsDcInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        // Returns null when the key has never been written; a non-string value stored under it
        // makes getString throw ClassCastException.
        return sharedPreferences.getString("nlsDc", null);
    }
}
