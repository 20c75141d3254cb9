package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Returns the date of the last successful data transmission as a String
 */

public class GetLastSuccessfulTransmitDateInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetLastSuccessfulTransmitDateInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Falls back to the literal "N/A" when unset, so a missing key never gives null but also gives
     * text that is not a date.
     */
    public String get() {
        return sharedPreferences.getString("lastsuccessfultransmitdate", "N/A");
    }
}
