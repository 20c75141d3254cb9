/*
 * Records whether a review was done as the boolean didReview in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetDidReviewInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetDidReviewInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * apply() returns at once and persists in the background.
     */
    public void set(boolean didReview) {
        sharedPreferences.edit().putBoolean("didReview", didReview).apply();
    }
}
