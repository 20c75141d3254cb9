/*
 * Exposes the string stored under the key encrypted in the NCPMobileData preferences as an RxJava
 * Observable built by RxSharedPreferences.getStringValue, with an empty string passed as the
 * default.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetEncryptedInteractor {
    /**
     * Holds the preferences bound under the NCPMobileData qualifier; get reads from this object on
     * every call.
     */
    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public GetEncryptedInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public Observable<String> get() {
        return RxSharedPreferences.getStringValue(ncpMobileDataPreferences,
                "encrypted", "");
    }
}
