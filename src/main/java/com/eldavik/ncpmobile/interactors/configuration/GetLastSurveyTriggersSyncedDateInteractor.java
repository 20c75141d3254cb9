/*
 * Returns the lastsurveytriggerssynceddate string from the NCPMobileData preferences, defaulting
 * to the same %20-encoded 1950 date used for the survey sync date when the key is absent.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetLastSurveyTriggersSyncedDateInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetLastSurveyTriggersSyncedDateInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get(){
        return sharedPreferences.getString("lastsurveytriggerssynceddate", "1950-01-01%2000:00:00");
    }
}
