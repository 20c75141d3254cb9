/*
 * Exposes the stored point balance as an RxJava Observable of Integer. It reads the preferences
 * injected under the NCPMobileData name through the RxSharedPreferences helper.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetPointBalanceInteractor {

    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public GetPointBalanceInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences)
    {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public Observable<Integer> get() {
        // 0 is passed as the default for the pointbalance key.
        return RxSharedPreferences.getIntValue(ncpMobileDataPreferences, "pointbalance", 0);
    }
}
