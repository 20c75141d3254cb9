/*
 * Reads the showSubPaymentMethod flag from the SharedPreferences store qualified as NCPMobileData.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowSubPaymentMethodInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowSubPaymentMethodInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public boolean get() {
        // Falls back to false for an unset key; a non-boolean value stored under this key makes
        // getBoolean throw ClassCastException.
        return sharedPreferences.getBoolean("showSubPaymentMethod", false);
    }
}
