/*
 * Reports whether the didReview flag is set in the NCPMobileData preferences, treating an absent
 * key as false.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class IsDidReviewInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public IsDidReviewInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Reads the preferences synchronously on each call.
     */
    public boolean get() {
        return sharedPreferences.getBoolean("didReview", false);
    }
}
