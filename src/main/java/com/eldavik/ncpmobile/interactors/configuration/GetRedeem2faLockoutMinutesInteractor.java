/*
 * Returns the int stored under Redeem2FALockoutMinutes in the NCPMobileData preferences, or 0 when
 * the key is absent, so callers cannot tell an unset value from an explicit 0.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetRedeem2faLockoutMinutesInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetRedeem2faLockoutMinutesInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    public int get() {
        return sharedPreferences.getInt("Redeem2FALockoutMinutes", 0);
    }
}
