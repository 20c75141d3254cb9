/*
 * Returns the "showProductUse" flag from the NCPMobileData preferences. It reads again on every
 * call and does not observe, so a later change shows only on the next call.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowProductUseInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowProductUseInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Reads the "showProductUse" flag synchronously; a missing key gives false.
     */
    public boolean get() {
        return sharedPreferences.getBoolean("showProductUse", false);
    }
}
