/*
 * Serialises the favorite store list to JSON with Gson and stores it under one key in the
 * preferences injected as "PrefsBackupFile".
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.models.StoreInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SetFavoriteStoresInPrefsBackupFileInteractor {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SetFavoriteStoresInPrefsBackupFileInteractor(@Named("PrefsBackupFile") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(List<StoreInfo> favoriteStoreList) {
        Gson gson = new Gson();
        String jsonFavoriteStores = gson.toJson(favoriteStoreList);
        // Overwrites any earlier value under "favoriteStore". apply() updates the in-memory
        // preferences at once and writes to disk asynchronously.
        sharedPreferences.edit().putString("favoriteStore", jsonFavoriteStores).apply();
    }
}
