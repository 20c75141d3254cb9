/*
 * Exposes the "firsttimecomplete" flag of the NCPMobileData preferences as an observable value,
 * which is false when the flag is unset.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;
import com.eldavik.ncpmobile.ext.rxsharedpreferences.SharedPreferencesValueObservable;

import javax.inject.Inject;
import javax.inject.Named;

public class ObserveFirstTimeCompleteInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public ObserveFirstTimeCompleteInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public SharedPreferencesValueObservable<Boolean> observe() {
        // The key is all lowercase, so any writer must use the same spelling, or reads fall back
        // to the false default.
        return RxSharedPreferences.getBoolean(sharedPreferences, "firsttimecomplete", false);
    }
}
