/*
 * Exposes the value stored under mobDfRwdURL in the NCPMobileData preferences as an RxJava
 * Observable from RxSharedPreferences.getStringValue. It passes an empty string as the default,
 * following the same approach as the panelist website lookup.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetDfRewardUrlInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetDfRewardUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<String> get() {
        return RxSharedPreferences.getStringValue(sharedPreferences,
                "mobDfRwdURL", "");
    }
}
