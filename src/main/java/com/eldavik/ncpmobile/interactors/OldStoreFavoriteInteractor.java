/*
 * Copies favorite-store rows from the legacy "FavoriteStores" SQLite table into StoreInfo objects
 * and stores them as a JSON array under the "old_store_info" preference key. getStored reads that
 * key back, so it returns stored data only after getAndSaveOldFavoritedStores has succeeded at
 * least once. Both methods share the injected preferences and this one key.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.eldavik.ncpmobile.database.DatabaseAccessHelper;
import com.google.gson.Gson;
import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.models.StoreInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

// Migrates favorite stores from the legacy database into shared preferences.
public class OldStoreFavoriteInteractor {

    private final SharedPreferences sharedPreferences;
    private final GetUsernameInteractor getUsernameInteractor;

    @Inject
    public OldStoreFavoriteInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences, GetUsernameInteractor getUsernameInteractor) {
        this.sharedPreferences = sharedPreferences;
        this.getUsernameInteractor = getUsernameInteractor;
    }

    public List<StoreInfo> getStored() {
        // Blocks the calling thread until the preference observable emits; "" is the fallback
        // passed for the key.
        String oldStoreFavoritesJson = RxSharedPreferences.getStringValue(sharedPreferences, "old_store_info", "").blockingFirst();
        List<StoreInfo> storeInfoList;

        try {
            // Any parse or conversion failure ends in the catch and gives an empty list. On
            // success, the list is fixed-size because it comes from Arrays.asList.
            storeInfoList = Arrays.asList(new Gson().fromJson(oldStoreFavoritesJson, StoreInfo[].class));
        } catch (Exception e) {
            storeInfoList = new ArrayList<>();
        }

        return storeInfoList;
    }

    /**
     * Replaces the whole stored value with the new list. apply() commits asynchronously.
     */
    private void saveOldFavoritedStores(List<StoreInfo> storeInfoList) {
        Gson gson = new Gson();
        String json = gson.toJson(storeInfoList);
        sharedPreferences.edit().putString("old_store_info", json).apply();
    }

    /**
     * Needs a Context to open the legacy database. If opening or reading fails, the exception is
     * swallowed and whatever list was built so far is returned.
     */
    public List<StoreInfo> getAndSaveOldFavoritedStores(Context context) {

        List<StoreInfo> storeInfoList = new ArrayList<>();

        try {
            DatabaseAccessHelper db = new DatabaseAccessHelper(context);

            SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();

            // Binds "1" to the placeholder so only rows whose favorite column matches 1 are
            // returned; the value is passed as an argument, not pasted into the SQL.
            Cursor cursor = sqLiteDatabase.query("FavoriteStores", null, "favorite = ?", new String[]{"1"}, null, null, null);
            // getColumnIndex gives -1 for a column name the table lacks.
            int id = cursor.getColumnIndex("_id");
            int storeLocation = cursor.getColumnIndex("storeLocation");
            int storeName = cursor.getColumnIndex("storeName");
            int nniCode = cursor.getColumnIndex("nniCode");
            int storeNumber = cursor.getColumnIndex("storeNum");
            int priceRequired = cursor.getColumnIndex("isPriceRequired");
            int favorite = cursor.getColumnIndex("favorite");

            while (cursor.moveToNext()) {

                int userId = cursor.getInt(id);
                String location = cursor.getString(storeLocation);
                String name = cursor.getString(storeName);
                String code = cursor.getString(nniCode);
                String number = cursor.getString(storeNumber);
                int priceReq = cursor.getInt(priceRequired);
                int fav = cursor.getInt(favorite);

                // The integer flags count as true only when exactly 1. For example, priceReq 0 or
                // 2 both give isPriceRequired false.
                boolean isFavorite = fav == 1;
                boolean isPriceRequired = priceReq == 1;

                StoreInfo storeInfo = new StoreInfo();
                storeInfo.setId(userId);
                storeInfo.setFavorite(isFavorite);
                storeInfo.setNniCode(code);
                storeInfo.setPriceRequired(isPriceRequired);
                storeInfo.setStoreNum(number);
                storeInfo.setStoreLocation(location);
                storeInfo.setStoreName(name);
                storeInfoList.add(storeInfo);
            }

            cursor.close();

            // Only reached when every row mapped without an exception. A failure mid-loop skips
            // the save but still returns the rows gathered up to that point.
            saveOldFavoritedStores(storeInfoList);
        } catch (Exception e) {
            //do nothing
        }

        return storeInfoList;
    }
}
