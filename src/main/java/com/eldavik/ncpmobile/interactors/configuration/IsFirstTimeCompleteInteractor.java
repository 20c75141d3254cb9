/*
 * Reports whether the firsttimecomplete flag is set in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class IsFirstTimeCompleteInteractor {
    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public IsFirstTimeCompleteInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public boolean get() {
        // An absent key reads as false, so with no stored value first-time setup counts as not
        // complete.
        return ncpMobileDataPreferences.getBoolean("firsttimecomplete", false);
    }
}
