/*
 * Saves the panelist website URL under ConfigPanelistWebsiteUrl in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetConfigPanelistWebsiteUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetConfigPanelistWebsiteUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * apply() queues the disk write and returns at once; passing null deletes the key.
     */
    public void set(String configPanelistWebsiteUrl) {
        sharedPreferences.edit().putString("ConfigPanelistWebsiteUrl", configPanelistWebsiteUrl).apply();
    }
}
