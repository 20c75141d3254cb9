/*
 * Gives synchronous access to the showItemQty flag stored in the NCPMobileData preferences,
 * reading it fresh on each call with no caching.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowItemQtyInteractor {

    /**
     * Comes from the same named binding that the other configuration readers use.
     */
    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowItemQtyInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Reads the "showItemQty" flag synchronously; a missing key gives false.
     */
    public boolean get() {
        return sharedPreferences.getBoolean("showItemQty", false);
    }
}
