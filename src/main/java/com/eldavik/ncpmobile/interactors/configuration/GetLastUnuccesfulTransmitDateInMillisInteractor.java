/*
 * Exposes the lastunsuccessfultransmitdateinmillis long from the NCPMobileData preferences as an
 * Observable through RxSharedPreferences, with 0 when the key is missing;
 * GetLastTransmitDateInteractor reads it as its second source.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Returns the date of the last unsuccessful data transmission in milliseconds
 */

public class GetLastUnuccesfulTransmitDateInMillisInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetLastUnuccesfulTransmitDateInMillisInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences){
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<Long> get() {
        // Keep this key exactly as written: it ends in inmillis, while the successful-time key
        // ends in datemillis.
        return RxSharedPreferences.getLongValue(sharedPreferences, "lastunsuccessfultransmitdateinmillis", 0L);
    }
}
