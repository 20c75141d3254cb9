/*
 * Exposes the showShopTracker flag from the NCPMobileData SharedPreferences as an RxJava
 * Observable of Boolean.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowShopTrackerInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowShopTrackerInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<Boolean> get() {
        // The store, the key and a false default are handed to
        // RxSharedPreferences.getBooleanValue, which builds the returned Observable.
        return RxSharedPreferences.getBooleanValue(this.sharedPreferences, "showShopTracker", false);
    }

}
