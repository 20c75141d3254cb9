/*
 * Exposes the "panelistId" preference from the NCPMobileData store as an RxJava Observable rather
 * than as a plain value.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetPanelistIdInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetPanelistIdInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<String> get() {
        // An empty string is passed as the default, unlike the null defaults of the string getters
        // that read preferences directly.
        return RxSharedPreferences.getStringValue(sharedPreferences, "panelistId", "");
    }
}
