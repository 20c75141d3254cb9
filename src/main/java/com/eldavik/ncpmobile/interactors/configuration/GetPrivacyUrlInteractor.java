/*
 * Returns the string stored under the privacyURL key in the NCPMobileData preferences, or null
 * when that key has no stored value.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetPrivacyUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetPrivacyUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        return sharedPreferences.getString("privacyURL", null);
    }
}
