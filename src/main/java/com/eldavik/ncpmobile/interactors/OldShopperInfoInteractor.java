/*
 * Copies shopper rows from the legacy "Shoppers" SQLite table into ShopperInfo objects and stores
 * them as a JSON array under the "old_shopper_info" preference key. getStored reads that same key
 * back, so it only returns data after getAndSaveOldShopper has completed successfully at least
 * once. The two methods share nothing except that key and the injected preferences.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.eldavik.ncpmobile.database.DatabaseAccessHelper;
import com.google.gson.Gson;
import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;
import com.eldavik.ncpmobile.models.ShopperInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

// Migrates shoppers from the legacy database into shared preferences.
public class OldShopperInfoInteractor {

    private final SharedPreferences sharedPreferences;

    @Inject
    public OldShopperInfoInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public List<ShopperInfo> getStored() {
        // blockingFirst blocks the calling thread until the preference observable emits its first
        // value; "" is the fallback passed for the key.
        String oldShopperInfo = RxSharedPreferences.getStringValue(sharedPreferences, "old_shopper_info", "").blockingFirst();
        List<ShopperInfo> shopperInfos;

        try {
            // Any failure to parse or convert the stored text ends in the catch and yields an
            // empty list instead of throwing. On success, Arrays.asList returns a fixed-size list,
            // so callers cannot add or remove entries.
            shopperInfos = Arrays.asList(new Gson().fromJson(oldShopperInfo, ShopperInfo[].class));
        } catch (Exception e) {
            shopperInfos = new ArrayList<>();
        }

        return shopperInfos;
    }

    /**
     * Serializes the whole list and overwrites any earlier value under the key. apply() writes to
     * disk asynchronously, so a read right after this call sees the in-memory value.
     */
    private void saveOldShoppers(List<ShopperInfo> shopperInfoList) {
        Gson gson = new Gson();
        String json = gson.toJson(shopperInfoList);
        sharedPreferences.edit().putString("old_shopper_info", json).apply();
    }

    /**
     * Needs a Context to open the legacy database. Returns the shoppers it read, which is an empty
     * list if the database or table cannot be opened.
     */
    public List<ShopperInfo> getAndSaveOldShopper(Context context) {

        List<ShopperInfo> shopperInfoList = new ArrayList<>();

        try {
            DatabaseAccessHelper db = new DatabaseAccessHelper(context);

            SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();

            // With every argument null, the query returns all columns and all rows of the table,
            // in no guaranteed order.
            Cursor cursor = sqLiteDatabase.query("Shoppers", null, null, null, null, null, null);
            int id = cursor.getColumnIndex("_id");
            int shopper = cursor.getColumnIndex("Name");
            int dob = cursor.getColumnIndex("DOB");
            int dobYear = cursor.getColumnIndex("DOBYear");
            int gender = cursor.getColumnIndex("Gender");

            // Each row becomes one ShopperInfo holding its id, name, year of birth and gender.
            while (cursor.moveToNext()) {
                int userId = cursor.getInt(id);
                String shopperName = cursor.getString(shopper);
                int dateOfBirth = cursor.getInt(dob);
                int dateOfBirthYear = cursor.getInt(dobYear);
                String shopperGender = cursor.getString(gender);

                ShopperInfo shopperInfo = new ShopperInfo();
                shopperInfo.setId(userId);
                shopperInfo.setName(shopperName);
                shopperInfo.setYearOfBirth(dateOfBirthYear);
                shopperInfo.setGender(shopperGender);
                shopperInfoList.add(shopperInfo);
            }

            cursor.close();

            // Runs only if every row was read without an exception. If any step throws, nothing is
            // saved, and the returned list holds whatever rows were added before the failure.
            saveOldShoppers(shopperInfoList);
        } catch (Exception e) {
            //do nothing
        }

        return shopperInfoList;
    }
}
