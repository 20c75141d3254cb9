/*
 * Serialises the shopper list to JSON with Gson and stores it in the "PrefsBackupFile"
 * preferences. SaveShopperInteractor calls it after each save.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.models.ShopperInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SetShoppersInPrefsBackupFileInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SetShoppersInPrefsBackupFileInteractor(@Named("PrefsBackupFile") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
    
    public void set(List<ShopperInfo> shopperList) {
        Gson gson = new Gson();
        String jsonShopperList = gson.toJson(shopperList);
        // Replaces the previous value under "shoppers". apply() commits in memory now and writes
        // to disk asynchronously.
        sharedPreferences.edit().putString("shoppers", jsonShopperList).apply();
    }
    
}
