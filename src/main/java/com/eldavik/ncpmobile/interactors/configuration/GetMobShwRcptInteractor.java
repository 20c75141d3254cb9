/*
 * Exposes the mobShwRcpt flag from the NCPMobileData preferences as an Observable through
 * RxSharedPreferences. false is passed as the default for when the key is absent.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetMobShwRcptInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetMobShwRcptInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<Boolean> get() {
        return RxSharedPreferences.getBooleanValue(sharedPreferences, "mobShwRcpt", false);
    }
}
