/*
 * Saves the panelist support center phone number as a string under
 * ConfigPanelistSupportCenterPhone in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetConfigPanelistSupportCenterPhoneInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetConfigPanelistSupportCenterPhoneInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The value is stored as given, with no format check; apply() persists in the background and
     * null removes the key.
     */
    public void set(String configPanelistSupportCenterPhone) {
        sharedPreferences.edit().putString("ConfigPanelistSupportCenterPhone", configPanelistSupportCenterPhone).apply();
    }
}
