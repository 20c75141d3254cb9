/*
 * Decides whether local data must be fetched again, and exposes the stored "needsredownload" flag.
 * get() reads that Boolean from the "NCPMobileData" preferences, with false as the default.
 * needsRedownload() checks the SQLite schema for the Room master table. When the table is missing,
 * it carries the old shopper record and favourite stores over through the two injected
 * interactors, then reports true.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.eldavik.ncpmobile.database.DatabaseAccessHelper;
import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetRedownloadInteractor {
    private final SharedPreferences sharedPreferences;
    private final OldShopperInfoInteractor oldShopperInfoInteractor;
    private final OldStoreFavoriteInteractor oldStoreFavoriteInteractor;

    @Inject
    public GetRedownloadInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences,
                                   OldShopperInfoInteractor oldShopperInfoInteractor,
                                   OldStoreFavoriteInteractor oldStoreFavoriteInteractor) {
        this.sharedPreferences = sharedPreferences;
        this.oldShopperInfoInteractor = oldShopperInfoInteractor;
        this.oldStoreFavoriteInteractor = oldStoreFavoriteInteractor;
    }

    public Observable<Boolean> get() {
        return RxSharedPreferences.getBooleanValue(sharedPreferences, "needsredownload", false);
    }

    /**
     * Returns true only when the Room table is absent and both carry-over calls complete. Any
     * exception, whether from opening the database, the query or either carry-over step, makes it
     * return false.
     */
    public boolean needsRedownload(Context context) {
        try {
            SQLiteDatabase db = new DatabaseAccessHelper(context).getReadableDatabase();
            String name = "room_master_table";
            Cursor cursor = db.query("sqlite_master", null, "name = ?",
                    new String[]{name}, null, null, null);
            // Without a Room master table the database is still in the old format
            boolean needsRedown = cursor.getCount() < 1;
            cursor.close();
            if (!needsRedown) {
                return false;
            }

            // The shopper is saved before the favourite stores. If this first call throws, the
            // favourite stores are never carried over.
            oldShopperInfoInteractor.getAndSaveOldShopper(context);
            oldStoreFavoriteInteractor.getAndSaveOldFavoritedStores(context);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
