/*
 * Reads the "nlsUrl" string from the NCPMobileData preferences each time get runs.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetNlsUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetNlsUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        // No parsing or validation happens here; a missing key yields null.
        return sharedPreferences.getString("nlsUrl", null);
    }
}
