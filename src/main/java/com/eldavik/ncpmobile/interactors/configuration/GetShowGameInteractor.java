/*
 * Exposes the showGame flag from the NCPMobileData preferences as an Observable of Boolean. It
 * uses RxSharedPreferences rather than a one-time synchronous read.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowGameInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowGameInteractor(
            @Named("NCPMobileData") final SharedPreferences sharedPreferences) {

        this.sharedPreferences = sharedPreferences;
    }

    /**
     * A missing key is reported as false. The timing and number of emitted values come from
     * RxSharedPreferences.getBooleanValue.
     */
    public Observable<Boolean> get() {
        return RxSharedPreferences
                .getBooleanValue(sharedPreferences,
                        "showGame", false);
    }
}
