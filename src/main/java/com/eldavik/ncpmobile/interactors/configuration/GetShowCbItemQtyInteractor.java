/*
 * Reads the showCBItemQty flag synchronously from the NCPMobileData preferences each time get is
 * called.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowCbItemQtyInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowCbItemQtyInteractor(
            @Named("NCPMobileData") final SharedPreferences sharedPreferences) {

        this.sharedPreferences = sharedPreferences;
    }

    /**
     * A missing key gives false, so the flag stays off until a value has been stored for it.
     */
    public boolean get() {
        return sharedPreferences
                .getBoolean("showCBItemQty", false);
    }
}
