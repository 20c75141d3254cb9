/*
 * Stores a store-list fetch time, as text, under storelistfetchtime in the NCPMobileData
 * preferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Named;

public class SetStoreListFetchTimeInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetStoreListFetchTimeInteractor(
            @Named("NCPMobileData")
                    SharedPreferences sharedPreferences
    ) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The caller's string is saved verbatim and replaces the earlier one. No parsing or formatting
     * happens here.
     */
    public void set(String storeListFetchTimeString, Calendar fetchTime) {
        this.sharedPreferences.edit()
                .putString(
                        "storelistfetchtime",
                        storeListFetchTimeString
                )
                .apply();
    }
}
