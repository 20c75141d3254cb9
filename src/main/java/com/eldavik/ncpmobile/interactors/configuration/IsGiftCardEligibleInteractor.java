/*
 * Emits whether the user is gift-card eligible by combining the stored isGiftCardEligible
 * preference with the rewards_enabled boolean resource.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;
import android.content.SharedPreferences;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class IsGiftCardEligibleInteractor {
    private final Application application;
    private final SharedPreferences sharedPreferences;

    @Inject
    public IsGiftCardEligibleInteractor(Application application, @Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.application = application;
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<Boolean> get() {
        // The stored flag defaults to false when absent; the resource is read inside map, so it is
        // checked for each emitted value and skipped by the short-circuit whenever the flag is
        // false.
        return RxSharedPreferences.getBooleanValue(sharedPreferences, "isGiftCardEligible", false)
            .map(isGiftCardEligible -> isGiftCardEligible && application.getResources().getBoolean(R.bool.rewards_enabled));
    }
}
