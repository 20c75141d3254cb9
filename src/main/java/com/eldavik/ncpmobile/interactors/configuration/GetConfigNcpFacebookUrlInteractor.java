/*
 * Reads the stored page link under the key ConfigNcpFactbookUrl from the NCPMobileData
 * preferences, and falls back to a fixed built-in address when nothing has been saved there.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetConfigNcpFacebookUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetConfigNcpFacebookUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        return sharedPreferences.getString("ConfigNcpFactbookUrl",
                "http://www.facebook.com/pages/example-page/100000000000000?ref=ts");
    }
}
