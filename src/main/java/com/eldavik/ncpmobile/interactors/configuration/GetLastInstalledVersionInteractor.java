/*
 * Reads the last installed version string from the NCPMobileData preferences, returning null when
 * the lastInstalledVersion key has never been written.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetLastInstalledVersionInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetLastInstalledVersionInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences){
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        return sharedPreferences.getString("lastInstalledVersion", null);
    }
}
