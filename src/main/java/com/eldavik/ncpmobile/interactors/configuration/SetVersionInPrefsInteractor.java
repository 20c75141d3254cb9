/*
 * Stores the server-advertised NCP version string under the version key of the NCPMobileData
 * preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetVersionInPrefsInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetVersionInPrefsInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(String ncpVersion)
    {
        // apply updates the in-memory values at once and writes to disk in the background. A null
        // version removes the key.
        sharedPreferences.edit()
                .putString("version", ncpVersion)
                .apply();
    }
}
