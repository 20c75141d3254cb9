/*
 * Saves the panel website string in the NCPMobileData preferences under ConfigNcpPanelWebsite.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetConfigNcpPanelWebsiteInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetConfigNcpPanelWebsiteInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * apply() updates memory at once and writes to disk later, so the call returns without
     * waiting; null removes the key.
     */
    public void set(String configNcpPanelWebsite) {
        sharedPreferences.edit().putString("ConfigNcpPanelWebsite", configNcpPanelWebsite).apply();
    }
}
