/*
 * Exposes the panelist website link as an RxJava Observable built by
 * RxSharedPreferences.getStringValue over the NCPMobileData preferences. The lookup is keyed by
 * ConfigPanelistWebsiteUrl and supplies DEFAULT_URL as the fallback value.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetConfigPanelistWebsiteUrlInteractor {

    /**
     * Passed as the default argument to getStringValue on every call to get.
     */
    private static final String DEFAULT_URL = "www.members.example";
    private final SharedPreferences sharedPreferences;

    @Inject
    public GetConfigPanelistWebsiteUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<String> get() {
        return RxSharedPreferences.getStringValue(sharedPreferences,
                "ConfigPanelistWebsiteUrl", DEFAULT_URL);
    }
}
