/*
 * Reads the stored maximum compliance level from the NCPMobileData SharedPreferences, giving 0
 * when the MaxComplianceLevel key has never been written.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetMaxComplianceLevelInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetMaxComplianceLevelInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public int get() {
        return sharedPreferences.getInt("MaxComplianceLevel", 0);
    }
}
