package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Returns the date of the last unsuccessful data transmission as a String
 */

public class GetLastUnuccesfulTransmitDateInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetLastUnuccesfulTransmitDateInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Falls back to "N/A" when unset, so the result is never null for a missing key but may not be
     * a parsable date.
     */
    public String get(){
        return sharedPreferences.getString("lastunsuccessfultransmitdate", "N/A");
    }
}
