/*
 * Exposes the lastsuccessfultransmitdatemillis long from the NCPMobileData preferences as an
 * Observable through RxSharedPreferences, with 0 standing in when the key is missing;
 * GetLastTransmitDateInteractor combines it with the unsuccessful counterpart.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Returns the date of the last successful data transmission in milliseconds
 */

public class GetLastSuccessfulTransmitDateInMillisInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetLastSuccessfulTransmitDateInMillisInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences){
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<Long> get() {
        // GetLastTransmitDateInteractor treats this 0L default as an unset time.
        return RxSharedPreferences.getLongValue(sharedPreferences, "lastsuccessfultransmitdatemillis", 0L);
    }
}
