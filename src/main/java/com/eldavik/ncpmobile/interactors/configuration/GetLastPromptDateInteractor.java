/*
 * Reads the lastpromptdate long from the NCPMobileData preferences, so a result of 0 means the key
 * was never written or was stored as 0.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetLastPromptDateInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GetLastPromptDateInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public long get(){
        return sharedPreferences.getLong("lastpromptdate", 0);
    }
}
