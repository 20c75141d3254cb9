/*
 * Stores the current trip XML id as a long under a fixed preference key, or deletes that key when
 * given null.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SetCurrentTripXmlIdInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetCurrentTripXmlIdInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(Long currentTripXmlId) {
        if (currentTripXmlId != null) {
            // The value is unboxed only inside the non-null branch, so null never throws here.
            // commit writes synchronously, and its success flag is ignored.
            this.sharedPreferences.edit().putLong("currentTripXmlId", currentTripXmlId).commit();
        } else {
            this.sharedPreferences.edit().remove("currentTripXmlId").commit();
        }
    }
}
