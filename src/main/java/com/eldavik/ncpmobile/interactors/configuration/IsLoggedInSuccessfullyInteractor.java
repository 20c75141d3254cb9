/*
 * Reports whether the loggedinsuccessfully flag is set in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class IsLoggedInSuccessfullyInteractor {
    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public IsLoggedInSuccessfullyInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public boolean get() {
        // An absent key reads as false; each call reads the preferences synchronously.
        return ncpMobileDataPreferences.getBoolean("loggedinsuccessfully", false);
    }
}
