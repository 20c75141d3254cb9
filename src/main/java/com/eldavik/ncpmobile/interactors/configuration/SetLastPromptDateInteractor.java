/*
 * Stores the last prompt date as a long under key "lastpromptdate" in the NCPMobileData
 * preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetLastPromptDateInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SetLastPromptDateInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(long lastPromptDate) {
        // The long is stored unchanged, so its unit is whatever the caller uses.
        sharedPreferences.edit().putLong("lastpromptdate",lastPromptDate).apply();
    }
}
