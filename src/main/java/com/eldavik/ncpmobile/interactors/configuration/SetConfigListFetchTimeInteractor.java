/*
 * Stores the config list fetch time as a string under configlistfetchtime in the NCPMobileData
 * preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Named;

public class SetConfigListFetchTimeInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetConfigListFetchTimeInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The string is written with apply(), which persists in the background; a null string removes
     * the key.
     */
    public void set(String configListFetchTime, Calendar fetchTime) {
        sharedPreferences.edit().putString("configlistfetchtime", configListFetchTime).apply();
    }
}
