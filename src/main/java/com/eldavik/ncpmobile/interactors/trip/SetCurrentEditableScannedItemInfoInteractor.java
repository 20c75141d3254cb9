/*
 * Persists the current editable scanned-item record as JSON under a fixed key in the NCPMobileData
 * shared preferences, or deletes that key when given null.
 */
package com.eldavik.ncpmobile.interactors.trip;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.models.ScannedItemInfo;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

public class SetCurrentEditableScannedItemInfoInteractor {

    private final SharedPreferences sharedPreferences;
    /**
     * Gson is obtained from the provider on each non-null save rather than held directly.
     */
    private final Provider<Gson> gsonProvider;

    @Inject
    public SetCurrentEditableScannedItemInfoInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences,
                                                       Provider<Gson> gsonProvider) {
        super();

        this.sharedPreferences = sharedPreferences;
        this.gsonProvider = gsonProvider;
    }

    public void set(ScannedItemInfo scannedItemInfo) {
        if (scannedItemInfo != null) {
            // commit() writes synchronously on the calling thread, and its boolean result is not
            // checked. Null input takes the other branch, which removes the key instead of storing
            // a JSON null.
            this.sharedPreferences
                    .edit()
                    .putString("currentEditableScannedItemInfo", gsonProvider.get().toJson(scannedItemInfo))
                    .commit();
        } else {
            this.sharedPreferences
                    .edit()
                    .remove("currentEditableScannedItemInfo")
                    .commit();
        }
    }
}
