/*
 * Stores the point balance as an int under pointbalance in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetPointBalanceInteractor {

    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public SetPointBalanceInteractor(
            @Named("NCPMobileData")
                    SharedPreferences ncpMobileDataPreferences)
    {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    /**
     * Overwrites any earlier balance. The value is stored as given, with no range check, so zero
     * or negative numbers are kept unchanged.
     */
    public void set(int pointBalance) {
        this.ncpMobileDataPreferences.edit()
                .putInt(
                        "pointbalance",
                        pointBalance
                )
                .apply();
    }
}
