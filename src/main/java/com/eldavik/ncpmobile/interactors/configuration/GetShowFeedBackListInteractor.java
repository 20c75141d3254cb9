/*
 * Exposes the showFeedBackList flag from the NCPMobileData preferences as an Observable of
 * Boolean. It delegates to RxSharedPreferences instead of reading the value once.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowFeedBackListInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowFeedBackListInteractor(
            @Named("NCPMobileData") final SharedPreferences sharedPreferences) {

        this.sharedPreferences = sharedPreferences;
    }

    /**
     * False is supplied as the default for a missing key. When values are emitted is left to
     * RxSharedPreferences.getBooleanValue.
     */
    public Observable<Boolean> get() {
        return RxSharedPreferences
                .getBooleanValue(sharedPreferences,
                        "showFeedBackList", false);
    }
}
