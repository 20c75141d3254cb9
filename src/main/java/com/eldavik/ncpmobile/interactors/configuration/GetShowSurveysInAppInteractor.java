/*
 * Reads the showSurveysInApp flag from the SharedPreferences store qualified as NCPMobileData.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowSurveysInAppInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowSurveysInAppInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public boolean get() {
        // Returns false when the key is missing; a non-boolean value under this key makes
        // getBoolean throw ClassCastException.
        return sharedPreferences.getBoolean("showSurveysInApp", false);
    }
}
