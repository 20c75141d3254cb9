/*
 * Exposes the showTripDateOnPaymentDetails flag from the NCPMobileData SharedPreferences as an
 * RxJava Observable of Boolean.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowTripDateOnPaymentDetailsInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowTripDateOnPaymentDetailsInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<Boolean> get() {
        // The store, the showTripDateOnPaymentDetails key and false as the default are passed to
        // RxSharedPreferences.getBooleanValue, which builds the returned Observable.
        return RxSharedPreferences.getBooleanValue(this.sharedPreferences, "showTripDateOnPaymentDetails", false);
    }
}
