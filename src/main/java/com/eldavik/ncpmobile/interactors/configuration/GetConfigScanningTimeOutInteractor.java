/*
 * Reads the scanning timeout as an int from ConfigScanningTimeOut in the NCPMobileData
 * preferences, and returns 15 when the key is missing.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetConfigScanningTimeOutInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetConfigScanningTimeOutInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public int get() {
        // If a value of another type is stored under this key, getInt throws ClassCastException.
        return sharedPreferences.getInt("ConfigScanningTimeOut", 15);
    }
}
