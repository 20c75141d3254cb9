/*
 * Exposes the stored points count as an RxJava Observable of Integer via RxSharedPreferences,
 * reading the pointbalance key from the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetRewardPointsCountInteractor {

    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public GetRewardPointsCountInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences)
    {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public Observable<Integer> get() {
        // Uses the same key, preferences name and default of 0 as GetPointBalanceInteractor, so
        // both read one stored value.
        return RxSharedPreferences.getIntValue(ncpMobileDataPreferences, "pointbalance", 0);
    }
}
