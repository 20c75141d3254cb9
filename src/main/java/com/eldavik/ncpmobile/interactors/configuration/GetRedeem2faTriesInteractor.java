/*
 * Returns the int kept under Redeem2FATries in the NCPMobileData preferences, defaulting to 0 when
 * no value has been stored.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetRedeem2faTriesInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetRedeem2faTriesInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    public int get() {
        return sharedPreferences.getInt("Redeem2FATries", 0);
    }
}
