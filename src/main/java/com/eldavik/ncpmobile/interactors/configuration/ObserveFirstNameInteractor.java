/*
 * Exposes the "firstName" entry of the NCPMobileData preferences as an observable value, which is
 * an empty string when the entry is unset.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;
import com.eldavik.ncpmobile.ext.rxsharedpreferences.SharedPreferencesValueObservable;

import javax.inject.Inject;
import javax.inject.Named;

public class ObserveFirstNameInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public ObserveFirstNameInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public SharedPreferencesValueObservable<String> observe() {
        // Uses getString, not getStringValue as the other interactors do, so the result is a
        // SharedPreferencesValueObservable rather than a plain Observable.
        return RxSharedPreferences.getString(sharedPreferences, "firstName", "");
    }
}
