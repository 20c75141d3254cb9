/*
 * Saves the wifi-transmissions-only flag as a boolean under wifiTransmissionsOnly in the
 * PrefsBackupFile preferences, not in the NCPMobileData file the version setter uses.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetWifiTransmissionsOnlyInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetWifiTransmissionsOnlyInteractor(@Named("PrefsBackupFile") SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(final boolean flag)
    {
        // apply returns before the disk write finishes.
        sharedPreferences.edit()
                .putBoolean("wifiTransmissionsOnly", flag)
                .apply();
    }
}
