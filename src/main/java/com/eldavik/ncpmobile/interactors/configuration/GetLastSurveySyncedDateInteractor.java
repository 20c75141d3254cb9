/*
 * Returns the lastsurveysynceddate string from the NCPMobileData preferences, falling back to a
 * fixed 1950 date written with %20, the percent-encoded form of a space, when the key was never
 * stored.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetLastSurveySyncedDateInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetLastSurveySyncedDateInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get(){
        return sharedPreferences.getString("lastsurveysynceddate", "1950-01-01%2000:00:00");
    }
}
