/*
 * Saves a URL string in the NCPMobileData preferences under the key ConfigNcpFactbookUrl.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetConfigNcpFacebookUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetConfigNcpFacebookUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Readers must use this key spelled exactly as it is here; apply() persists asynchronously,
     * and null removes the entry.
     */
    public void set(String configNcpFacebookUrl) {
        sharedPreferences.edit().putString("ConfigNcpFactbookUrl", configNcpFacebookUrl).apply();
    }
}
