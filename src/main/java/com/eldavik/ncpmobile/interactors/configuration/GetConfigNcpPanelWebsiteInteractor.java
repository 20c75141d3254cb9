/*
 * Returns the panel website string saved under ConfigNcpPanelWebsite in the NCPMobileData
 * preferences, or an empty string rather than null when the key is absent.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetConfigNcpPanelWebsiteInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetConfigNcpPanelWebsiteInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        return sharedPreferences.getString("ConfigNcpPanelWebsite", "");
    }
}
