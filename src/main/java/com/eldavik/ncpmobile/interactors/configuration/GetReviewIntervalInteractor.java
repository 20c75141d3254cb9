/*
 * Returns the int stored under review_interval in the NCPMobileData preferences, or 0 when that
 * key is absent; the value is read fresh on every call.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetReviewIntervalInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetReviewIntervalInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;
    }

    public int get() {
        return sharedPreferences.getInt("review_interval", 0);
    }
}
