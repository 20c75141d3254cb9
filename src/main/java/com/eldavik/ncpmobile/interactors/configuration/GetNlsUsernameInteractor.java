/*
 * Reads the "nlsUsername" string from the NCPMobileData preferences on each call.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetNlsUsernameInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetNlsUsernameInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        // Gives null, not an empty string, when no username has been saved.
        return sharedPreferences.getString("nlsUsername", null);
    }
}
