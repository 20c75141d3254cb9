/*
 * Returns the disclaimer link stored under disclaimerURL in the NCPMobileData preferences. Its
 * default is null, so callers must handle a null result when the key is absent.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetDisclaimerUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetDisclaimerUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        return sharedPreferences.getString("disclaimerURL", null);
    }
}
