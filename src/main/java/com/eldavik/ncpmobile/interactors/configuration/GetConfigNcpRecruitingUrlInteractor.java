/*
 * Looks up the recruiting link saved under ConfigNcpRecruitingUrl in the NCPMobileData
 * preferences, and returns a built-in default address instead when nothing is stored under that
 * key.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetConfigNcpRecruitingUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetConfigNcpRecruitingUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        return sharedPreferences.getString("ConfigNcpRecruitingUrl", "www.signup.example");
    }
}
