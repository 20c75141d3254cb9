/*
 * Reads the uuid entry from the NCPMobileData preferences; a missing entry gives an empty string,
 * so an unset id shows up as empty rather than null.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetUidInteractor {

    private final SharedPreferences ncpMobileDataPreferences;

    @Inject
    public GetUidInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
    }

    public String get() {
        return ncpMobileDataPreferences.getString("uuid", "");
    }
}
