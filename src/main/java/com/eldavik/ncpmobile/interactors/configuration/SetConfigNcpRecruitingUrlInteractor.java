/*
 * Saves the recruiting URL string in the NCPMobileData preferences under ConfigNcpRecruitingUrl.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetConfigNcpRecruitingUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetConfigNcpRecruitingUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Written with apply(), so persistence is asynchronous; a null value deletes the stored entry.
     */
    public void set(String configRecruitingUrl) {
        sharedPreferences.edit().putString("ConfigNcpRecruitingUrl", configRecruitingUrl).apply();
    }
}
