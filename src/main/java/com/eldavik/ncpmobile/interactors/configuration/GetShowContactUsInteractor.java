/*
 * Exposes the showContactUs flag from the NCPMobileData preferences as an Observable of Boolean,
 * built by RxSharedPreferences rather than read once.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowContactUsInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowContactUsInteractor(
            @Named("NCPMobileData") final SharedPreferences sharedPreferences) {

        this.sharedPreferences = sharedPreferences;
    }

    /**
     * A missing key is reported as false. The timing and number of emissions come from
     * RxSharedPreferences.getBooleanValue.
     */
    public Observable<Boolean> get() {
        return RxSharedPreferences
                .getBooleanValue(sharedPreferences,
                        "showContactUs", false);
    }
}
