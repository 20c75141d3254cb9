/*
 * Stores the redeem two-factor lockout length as an int under Redeem2FALockoutMinutes in the
 * NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetRedeem2faLockoutMinutesInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetRedeem2faLockoutMinutesInteractor(
            @Named("NCPMobileData")
                    SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The int is saved without checks and replaces any earlier value. The disk write is deferred
     * by apply().
     */
    public void set(int redeem2faLockoutMinutes) {
        this.sharedPreferences.edit()
                .putInt(
                        "Redeem2FALockoutMinutes",
                        redeem2faLockoutMinutes
                )
                .apply();
    }
}
