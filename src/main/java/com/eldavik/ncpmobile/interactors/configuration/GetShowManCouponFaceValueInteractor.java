/*
 * Gives synchronous access to the showManCouponFaceValue flag in the NCPMobileData preferences,
 * reading the current stored value on each call. Unlike the neighbouring readers, its method is
 * named getShowManCouponFaceValue rather than get.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetShowManCouponFaceValueInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetShowManCouponFaceValueInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Reads the "showManCouponFaceValue" flag synchronously; a missing key gives false.
     */
    public boolean getShowManCouponFaceValue() {
        return sharedPreferences.getBoolean("showManCouponFaceValue", false);
    }
}
