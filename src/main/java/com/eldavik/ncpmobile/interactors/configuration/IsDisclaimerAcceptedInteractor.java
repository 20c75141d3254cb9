/*
 * Reports whether the flag stored under the key "disclaimeraccpeted" is set in the NCPMobileData
 * preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class IsDisclaimerAcceptedInteractor {
    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public IsDisclaimerAcceptedInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public boolean get() {
        // A missing key counts as not accepted; any code that writes this flag must use exactly
        // this key string for the read to see it.
        return ncpMobileDataPreferences.getBoolean("disclaimeraccpeted", false);
    }
}
