/*
 * Reads the showFreqShopperSwitch flag synchronously from the NCPMobileData preferences each time
 * get is called.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowFreqShopperSwitchInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowFreqShopperSwitchInteractor(
            @Named("NCPMobileData") final SharedPreferences sharedPreferences) {

        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Falls back to false when no value is stored, so the flag stays off until it has been
     * written.
     */
    public boolean get() {
        return sharedPreferences
                .getBoolean("showFreqShopperSwitch", false);
    }
}
