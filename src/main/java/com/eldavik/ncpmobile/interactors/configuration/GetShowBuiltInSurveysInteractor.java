/*
 * Reads the showBuiltInSurveys flag synchronously from the NCPMobileData preferences and returns
 * its current value.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowBuiltInSurveysInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowBuiltInSurveysInteractor(
            @Named("NCPMobileData") final SharedPreferences sharedPreferences) {

        this.sharedPreferences = sharedPreferences;
    }

    /**
     * An absent key reads as false, so the flag stays off until a value has been written.
     */
    public boolean get() {
        return sharedPreferences
                .getBoolean("showBuiltInSurveys", false);
    }
}
