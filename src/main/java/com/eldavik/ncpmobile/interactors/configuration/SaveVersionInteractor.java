/*
 * Saves a version string in the NCPMobileData preferences under versionForStoreListCheck.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SaveVersionInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SaveVersionInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * apply() persists asynchronously; passing null removes the key instead of storing it.
     */
    public void save(String version) {
        sharedPreferences.edit().putString("versionForStoreListCheck", version).apply();
    }
}
