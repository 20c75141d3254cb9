/*
 * Reads the "nlsToken" string from the NCPMobileData preferences on every call, without caching
 * it.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetNlsTokenInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetNlsTokenInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get() {
        // Null comes back when no token has been stored, so callers must handle that case.
        return sharedPreferences.getString("nlsToken", null);
    }
}
