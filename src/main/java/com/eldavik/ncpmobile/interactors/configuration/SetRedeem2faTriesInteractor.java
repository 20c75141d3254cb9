/*
 * Stores the redeem two-factor try count as an int under Redeem2FATries in the NCPMobileData
 * preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetRedeem2faTriesInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetRedeem2faTriesInteractor(
            @Named("NCPMobileData")
                    SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Each call replaces the stored count. The number is kept exactly as passed, including zero or
     * negatives.
     */
    public void set(int redeem2faTries) {
        this.sharedPreferences.edit()
                .putInt(
                        "Redeem2FATries",
                        redeem2faTries
                )
                .apply();
    }
}
