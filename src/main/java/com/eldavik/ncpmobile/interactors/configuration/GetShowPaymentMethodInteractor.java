/*
 * Returns the stored "showPaymentMethod" flag from the NCPMobileData preferences. It reads on
 * every call rather than observing, so callers only see a later change when they ask again.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowPaymentMethodInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowPaymentMethodInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Reads the "showPaymentMethod" flag synchronously; a missing key gives false.
     */
    public boolean get() {
        return sharedPreferences.getBoolean("showPaymentMethod", false);
    }
}
