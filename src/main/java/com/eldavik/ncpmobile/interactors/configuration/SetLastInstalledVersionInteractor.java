/*
 * Saves the last installed version string under key "lastInstalledVersion" in the NCPMobileData
 * preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetLastInstalledVersionInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SetLastInstalledVersionInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(String version) {
        // The value replaces any earlier version entry and is persisted asynchronously through
        // apply.
        sharedPreferences.edit().putString("lastInstalledVersion", version).apply();
    }
}
