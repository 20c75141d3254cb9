/*
 * Stores the language setting string under key "languageSetting" in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetLanguageSettingInPreferencesInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SetLanguageSettingInPreferencesInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(String languageSetting) {
        // Any earlier language value under this key is replaced, and apply writes it to disk
        // asynchronously.
        sharedPreferences.edit().putString("languageSetting", languageSetting).apply();

    }
}
