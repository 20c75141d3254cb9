/*
 * Stores the disclaimer-accepted flag as a boolean under key "disclaimeraccpeted" in the
 * NCPMobileData preferences, overwriting any earlier value.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetDisclaimerAcceptedInteractor {
    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public SetDisclaimerAcceptedInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public void set(boolean disclamerAccepted) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // set returns without waiting.
        ncpMobileDataPreferences.edit().putBoolean("disclaimeraccpeted", disclamerAccepted).apply();
    }
}
