/*
 * Reads the "panelistStatusURL" string from the NCPMobileData preferences on each call.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetPanelistStatusUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetPanelistStatusUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        // The key has "URL" in capitals, and a writer must use the same spelling for the value to
        // be found; a missing key yields null.
        return sharedPreferences.getString("panelistStatusURL", null);
    }
}
