/*
 * Stores a custom first name under custom_first_name in the NCPMobileData preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetCustomFirstNameInteractor {

    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public SetCustomFirstNameInteractor(@Named("NCPMobileData") final SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    /**
     * Uses commit(), so the write finishes on the calling thread before returning; its boolean
     * result is ignored, and null removes the key.
     */
    public void set(final String name) {
        ncpMobileDataPreferences.edit().putString("custom_first_name", name).commit();
    }

}
