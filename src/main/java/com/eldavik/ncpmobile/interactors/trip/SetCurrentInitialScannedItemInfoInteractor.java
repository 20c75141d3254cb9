/*
 * Saves the current initial scanned-item record as JSON in the NCPMobileData shared preferences,
 * or removes it when passed null; SelectStoreForTripInteractor calls it with null to clear the
 * record.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.models.ScannedItemInfo;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

public class SetCurrentInitialScannedItemInfoInteractor {

    private final SharedPreferences sharedPreferences;
    private final Provider<Gson> gsonProvider;

    @Inject
    public SetCurrentInitialScannedItemInfoInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences,
                                                      Provider<Gson> gsonProvider) {
        super();

        this.sharedPreferences = sharedPreferences;
        this.gsonProvider = gsonProvider;
    }

    public void set(ScannedItemInfo scannedItemInfo) {
        // Non-null input is serialized with a Gson fetched from the provider and written with
        // commit(), which blocks until the write finishes; null removes the key so no stale record
        // remains.
        if (scannedItemInfo != null) {
            this.sharedPreferences
                    .edit()
                    .putString("currentInitialScannedItemInfo", gsonProvider.get().toJson(scannedItemInfo))
                    .commit();
        } else {
            this.sharedPreferences
                    .edit()
                    .remove("currentInitialScannedItemInfo")
                    .commit();
        }
    }
}
