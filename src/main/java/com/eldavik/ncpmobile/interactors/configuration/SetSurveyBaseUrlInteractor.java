/*
 * Stores the survey base URL as a string under surveyBaseURL in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetSurveyBaseUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetSurveyBaseUrlInteractor(
            @Named("NCPMobileData")
                    SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The value is written unchanged and replaces any earlier URL. A null argument removes the
     * key.
     */
    public void set(String surveyBaseUrl) {
        this.sharedPreferences.edit()
                .putString(
                        "surveyBaseURL",
                        surveyBaseUrl
                )
                .apply();
    }
}
