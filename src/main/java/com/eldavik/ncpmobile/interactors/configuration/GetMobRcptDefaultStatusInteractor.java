/*
 * Exposes the mobRcptDefaultStatus string from the NCPMobileData preferences as an Observable
 * through RxSharedPreferences. An empty string is passed as the default for when the key is
 * absent.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetMobRcptDefaultStatusInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetMobRcptDefaultStatusInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<String> get() {
        return RxSharedPreferences.getStringValue(sharedPreferences, "mobRcptDefaultStatus", "");
    }
}
