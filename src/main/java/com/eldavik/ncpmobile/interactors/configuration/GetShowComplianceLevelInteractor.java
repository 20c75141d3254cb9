/*
 * Reads the showComplianceLevel flag synchronously from the NCPMobileData preferences and returns
 * it.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowComplianceLevelInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowComplianceLevelInteractor(
            @Named("NCPMobileData") final SharedPreferences sharedPreferences) {

        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Falls back to false when the key has never been written, so the flag is off by default.
     */
    public boolean get() {
        return sharedPreferences
                .getBoolean("showComplianceLevel", false);
    }
}
