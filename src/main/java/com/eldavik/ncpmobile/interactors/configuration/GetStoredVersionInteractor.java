/*
 * Returns the string saved under versionForStoreListCheck in the NCPMobileData preferences; a
 * missing key yields an empty string rather than null.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetStoredVersionInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public GetStoredVersionInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        return sharedPreferences.getString("versionForStoreListCheck", "");
    }
}
