/*
 * Gives synchronous access to the showManCouponSource flag in the NCPMobileData preferences,
 * reading the current stored value on every call.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowManCouponSourceInteractor {

    /**
     * Injected under the same named binding as the other configuration readers.
     */
    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowManCouponSourceInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Reads the "showManCouponSource" flag synchronously; a missing key gives false.
     */
    public boolean get() {
        return sharedPreferences.getBoolean("showManCouponSource", false);
    }
}
