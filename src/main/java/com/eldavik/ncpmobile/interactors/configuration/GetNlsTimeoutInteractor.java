/*
 * Reads the "nlsTimeout" int from the NCPMobileData preferences each time get is called.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetNlsTimeoutInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetNlsTimeoutInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public int get() {
        // Falls back to 1 when the key is absent; no unit or range is applied here.
        return sharedPreferences.getInt("nlsTimeout", 1);
    }
}
