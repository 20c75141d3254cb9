/*
 * Saves the help-desk email string under key "helpdesk_email" in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetHelpDeskEmailInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SetHelpDeskEmailInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(String email) {
        // The value is written as given, with no format check, and apply persists it in the
        // background.
        sharedPreferences.edit().putString("helpdesk_email", email).apply();
    }
}
