/*
 * Stores the app's lookup lists, shopper profiles, favorite stores and survey triggers in a local
 * SQLite database reached through DatabaseAccessHelper. It also matches the current store and
 * scanned barcodes against those triggers. Nearly every method opens its own readable or writable
 * connection from the helper, does one job, and closes it in a finally block; failures are logged,
 * not thrown. Lookup tables use a replace-all pattern: a save method empties its table and inserts
 * the new list, and the paired get method maps rows back to objects. saveTriggers loads
 * AllTriggers plus the combo, store or barcode tables, and the trigger queries read them back and
 * record hits so that capped or NPA surveys stop matching.
 */
package com.eldavik.ncpmobile.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.eldavik.ncpmobile.data.CardTypeData;
import com.eldavik.ncpmobile.data.Channel;
import com.eldavik.ncpmobile.data.CodeBookElement;
import com.eldavik.ncpmobile.data.CouponSourceData;
import com.eldavik.ncpmobile.data.LoyaltyCard;
import com.eldavik.ncpmobile.data.MethodOfPaymentData;
import com.eldavik.ncpmobile.data.NPAData;
import com.eldavik.ncpmobile.data.PictureChannel;
import com.eldavik.ncpmobile.data.ProductUseItem;
import com.eldavik.ncpmobile.data.PromotionTypeData;
import com.eldavik.ncpmobile.data.ScannedItemInfo;
import com.eldavik.ncpmobile.data.ShopperInfo;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.data.SurveyInfo;
import com.eldavik.ncpmobile.data.SurveyTriggerData;
import com.eldavik.ncpmobile.data.SurveyTriggersInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Keeps no connection open between calls. The helper is the only shared state, and the database
 * name it reports changes one matching rule in getUpcSurveys.
 */
public class DatabaseAccess {
    Context m_context;
    /**
     * Source of the connections used below. Methods close what they open, except where a caller
     * passes a connection in (saveInAllTriggers, saveInstanceSurvey, deleteExistingTriggers).
     */
    DatabaseAccessHelper m_helper;

    /**
     * Uses whatever database name DatabaseAccessHelper's one-argument constructor picks.
     */
    public DatabaseAccess(Context context){
        m_context = context;
        m_helper = new DatabaseAccessHelper(m_context);
    }

    /**
     * Opens a named database instead. When the helper reports the name "BuiltInSurveyDatabase",
     * getUpcSurveys stops skipping repeated UPCs.
     */
    public DatabaseAccess(Context context, String databaseName){
        m_context = context;
        m_helper = new DatabaseAccessHelper(m_context, databaseName);
    }

    /**
     * Maps every Shoppers row to a ShopperInfo. The list is empty when the table is empty or the
     * read fails at the first row.
     */
    public ArrayList<ShopperInfo> getShoppers(){
        ArrayList<ShopperInfo> shoppers = new ArrayList<>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        // No selection and no ORDER BY, so rows come back in whatever order SQLite yields them.
        Cursor cursor = db.query("Shoppers", new String[]{"_id", "Name", "DOB", "DOBYear", "Gender"},
                null, null, null, null, null);

        try {
            while (cursor.moveToNext()) {
                ShopperInfo shopper = new ShopperInfo();

                shopper.id = cursor.getInt(cursor.getColumnIndex("_id"));
                shopper.name = cursor.getString(cursor.getColumnIndex("Name"));
                shopper.yearOfBirth = cursor.getInt(cursor.getColumnIndex("DOBYear"));
                shopper.gender = cursor.getString(cursor.getColumnIndex("Gender"));
                // Selection is UI state only; it is not stored, so every loaded shopper starts
                // unselected.
                shopper.selected = false;

                shoppers.add(shopper);
            }
        } catch (Exception ex) {
            // An exception part way through is logged, and the shoppers mapped so far are still
            // returned.
            Log.e("Sam Database Error", "getShoppers " + ex.getMessage());
        } finally {
            // The cursor is closed before the connection. Both happen even after a failure, so no
            // handle leaks on the error path.
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return shoppers;
    }

    /**
     * Appends one email row. Duplicates are inserted as separate rows unless the table's own
     * constraints reject them.
     */
    public void addReferAFriendEmail(String email){
        ContentValues values = new ContentValues();
        values.put("Email", email);

        SQLiteDatabase db = m_helper.getWritableDatabase();
        try {
            db.insert("ReferAFriendEmails", null, values);
        } catch (Exception ex) {
            Log.e("Database error", "add refer a friend email" + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Returns the stored emails in table order, including any duplicates, and an empty list when
     * none are stored.
     */
    public ArrayList<String> getReferAFriendEmails() {
        ArrayList<String> emails = new ArrayList<>();

        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("ReferAFriendEmails", new String[]{"Email"},
                null, null, null, null, null);

        try {
            while (cursor.moveToNext()) {
                String email = cursor.getString(cursor.getColumnIndex("Email"));

                emails.add(email);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error", "getRAFEmails " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return emails;
    }

    /**
     * Empties ReferAFriendEmails in a single statement, so a later getReferAFriendEmails returns
     * an empty list.
     */
    public void clearReferAFriendEmails(){
        SQLiteDatabase db = m_helper.getWritableDatabase();

        try {
            db.execSQL("DELETE FROM ReferAFriendEmails");
        } catch (Exception ex) {
            Log.e("Sam Database Error","clearReferAFriendEmails" + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * _id is left out, so SQLite assigns the key. The caller's shopper.id is not updated with it.
     */
    public void addShopper(ShopperInfo shopper){
        ContentValues values = new ContentValues();
        values.put("Name", shopper.name);
        values.put("DOBYear", shopper.yearOfBirth);
        values.put("Gender", shopper.gender);

        SQLiteDatabase db = m_helper.getWritableDatabase();
        try {
            db.insert("Shoppers", null, values);
        } catch (Exception ex) {
            Log.e("Sam Database Error","addShopper "+ ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Matches the row by shopper.id. If no row has that id, the update changes nothing and no
     * error is raised.
     */
    public void updateShopper(ShopperInfo shopper) {
        ContentValues values = new ContentValues();
        values.put("_id", shopper.id);
        values.put("Name", shopper.name);
        values.put("DOBYear", shopper.yearOfBirth);
        values.put("Gender", shopper.gender);

        String[] whereArgs = new String[] { Integer.toString(shopper.id) };

        SQLiteDatabase db = m_helper.getWritableDatabase();
        try {
            db.update("Shoppers", values, "_id=?", whereArgs);
        } catch (Exception ex) {
            Log.e("Sam Database Error","updateShopper " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Removes only the row whose _id equals shopper.id; the other fields of the object are
     * ignored.
     */
    public void deleteShopper(ShopperInfo shopper) {
        String[] whereArgs = new String[] { Integer.toString(shopper.id) };

        SQLiteDatabase db = m_helper.getWritableDatabase();
        try {
            db.delete("Shoppers", "_id=?", whereArgs);
        } catch (Exception ex) {
            Log.e("Sam Database Error","deleteShopper " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Reads FavoriteStores sorted by storeName ascending. Both flag columns are stored as integers
     * and turned back into booleans.
     */
    public List<StoreInfo> getFavoriteStores(){
        List<StoreInfo> stores = new ArrayList<>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("FavoriteStores", new String[]{"_id", "nniCode", "storeNum", "storeName", "storeLocation", "isPriceRequired", "storeChannel", "storeChannelDescription", "favorite"},
                null, null, null, null, "storeName ASC");

        try {
            while (cursor.moveToNext()) {
                StoreInfo store = new StoreInfo();

                store.id = cursor.getInt(cursor.getColumnIndex("_id"));
                store.nniCode = cursor.getString(cursor.getColumnIndex("nniCode"));
                store.storeNum = cursor.getString(cursor.getColumnIndex("storeNum"));
                store.storeName = cursor.getString(cursor.getColumnIndex("storeName"));
                store.storeLocation = cursor.getString(cursor.getColumnIndex("storeLocation"));
                store.storeChannel = cursor.getString(cursor.getColumnIndex("storeChannel"));
                store.storeChannelDescription = cursor.getString(cursor.getColumnIndex("storeChannelDescription"));
                // Any nonzero value counts as true, so a stored 1 or 2 both give isPriceRequired =
                // true.
                store.isPriceRequired = cursor.getInt(cursor.getColumnIndex("isPriceRequired")) == 0 ? false : true;
                store.favorite = cursor.getInt(cursor.getColumnIndex("favorite")) == 0 ? false : true;

                stores.add(store);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","getFavoriteStores "+ ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return stores;
    }

    /**
     * The favorite column is written as 1 whatever store.favorite holds, because a row in this
     * table is a favorite by definition.
     */
    public void addFavoriteStore(StoreInfo store) {
        ContentValues values = new ContentValues();
        values.put("nniCode", store.nniCode);
        values.put("storeNum", store.storeNum);
        values.put("storeName", store.storeName);
        values.put("storeLocation", store.storeLocation);
        // Booleans become 1 or 0 here, the inverse of the mapping used by the getters.
        values.put("isPriceRequired", store.isPriceRequired == false ? 0 : 1);
        values.put("storeChannel", store.storeChannel);
        values.put("storeChannelDescription", store.storeChannelDescription);
        values.put("favorite", 1);

        SQLiteDatabase db = m_helper.getWritableDatabase();
        try {
            db.insert("FavoriteStores", null, values);
        } catch (Exception ex) {
            Log.e("Sam Database Error","addFavoriteStore " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Deletes by the nniCode and storeNum pair, not by _id, so every favorite row with that pair
     * is removed.
     */
    public void deleteFavoriteStore(StoreInfo store) {
        String[] whereArgs = new String[] { store.nniCode, store.storeNum };

        SQLiteDatabase db = m_helper.getWritableDatabase();
        try {
            db.delete("FavoriteStores", "nniCode=? and storeNum=?", whereArgs);
        } catch (Exception ex) {
            Log.e("Sam Database Error","deleteFavoriteStore " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Drops favorites whose storeNum no longer appears in AztStores. nniCode is not compared, so a
     * store number reused under another nniCode keeps the favorite.
     */
    public void cleanFavoriteStores() {
        SQLiteDatabase db = m_helper.getWritableDatabase();
        try {
            db.execSQL("DELETE FROM FavoriteStores WHERE storeNum NOT IN (SELECT storeNum FROM AztStores)");
        } catch (Exception ex) {
            Log.e("Sam Database Error","cleanFavoriteStore " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Lists favorites that would be removed. A row qualifies only when its nniCode and its
     * storeNum are both absent from AztStores, a narrower test than cleanFavoriteStores uses.
     */
    public ArrayList<StoreInfo> getFavoriteStoresToDelete() {
        ArrayList<StoreInfo> stores = new ArrayList<>();
        SQLiteDatabase db = m_helper.getReadableDatabase();
        String[] columns = new String[] {"_id", "nniCode", "storeNum", "storeName", "storeLocation", "isPriceRequired", "storeChannel", "storeChannelDescription", "favorite"};

        // SELECT * returns every FavoriteStores column; the loop reads them by name, so column
        // order does not matter.
        Cursor cursor = db.rawQuery("SELECT * FROM FavoriteStores WHERE nniCode NOT IN (SELECT nniCode FROM AztStores) and storeNum NOT IN (SELECT storeNum FROM AztStores)", null);

        try {
            while (cursor.moveToNext()) {
                StoreInfo store = new StoreInfo();

                store.id = cursor.getInt(cursor.getColumnIndex("_id"));
                store.nniCode = cursor.getString(cursor.getColumnIndex("nniCode"));
                store.storeNum = cursor.getString(cursor.getColumnIndex("storeNum"));
                store.storeName = cursor.getString(cursor.getColumnIndex("storeName"));
                store.storeLocation = cursor.getString(cursor.getColumnIndex("storeLocation"));
                store.storeChannel = cursor.getString(cursor.getColumnIndex("storeChannel"));
                store.storeChannelDescription = cursor.getString(cursor.getColumnIndex("storeChannelDescription"));
                store.isPriceRequired = cursor.getInt(cursor.getColumnIndex("isPriceRequired")) == 0? false: true;
                store.favorite = cursor.getInt(cursor.getColumnIndex("favorite")) == 0? false: true;

                stores.add(store);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","getStores " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return stores;
    }

    /**
     * Returns AztStores rows whose storeChannelDescription matches the argument with SQL LIKE.
     * Passing "%Drug%" matches any description containing that text, and plain ASCII text matches
     * without regard to case.
     */
    public ArrayList<StoreInfo> getStoresByChannel(String storeChannelDescription) {
        ArrayList<StoreInfo> stores = new ArrayList<>();
        SQLiteDatabase db = m_helper.getReadableDatabase();
        String[] columns = new String[] {"_id", "nniCode", "storeNum", "storeName", "storeLocation", "isPriceRequired", "storeChannel", "storeChannelDescription", "favorite"};

        // The argument is bound, not concatenated, so quotes in it cannot alter the statement.
        // String.valueOf turns a null argument into the text "null".
        Cursor cursor = db.rawQuery("SELECT * FROM AztStores WHERE storeChannelDescription like ?",
                new String[]{String.valueOf(storeChannelDescription)});

        try {
            while (cursor.moveToNext()) {
                StoreInfo store = new StoreInfo();

                store.id = cursor.getInt(cursor.getColumnIndex("_id"));
                store.nniCode = cursor.getString(cursor.getColumnIndex("nniCode"));
                store.storeNum = cursor.getString(cursor.getColumnIndex("storeNum"));
                store.storeName = cursor.getString(cursor.getColumnIndex("storeName"));
                store.storeLocation = cursor.getString(cursor.getColumnIndex("storeLocation"));
                store.storeChannel = cursor.getString(cursor.getColumnIndex("storeChannel"));
                store.storeChannelDescription = cursor.getString(cursor.getColumnIndex("storeChannelDescription"));
                store.isPriceRequired = cursor.getInt(cursor.getColumnIndex("isPriceRequired")) == 0? false: true;
                store.favorite = cursor.getInt(cursor.getColumnIndex("favorite")) == 0? false: true;

                stores.add(store);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","getStores " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return stores;
    }

    /**
     * Full store list from AztStores ordered by storeName. The favorite flags here are the ones
     * saveStores computed when the list was last saved.
     */
    public ArrayList<StoreInfo> getStores(){
        ArrayList<StoreInfo> stores = new ArrayList<>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("AztStores", new String[]{"_id", "nniCode", "storeNum", "storeName", "storeLocation", "isPriceRequired", "storeChannel", "storeChannelDescription", "favorite"},
                null, null, null, null, "storeName ASC");

        try {
            while (cursor.moveToNext()) {
                StoreInfo store = new StoreInfo();

                store.id = cursor.getInt(cursor.getColumnIndex("_id"));
                store.nniCode = cursor.getString(cursor.getColumnIndex("nniCode"));
                store.storeNum = cursor.getString(cursor.getColumnIndex("storeNum"));
                store.storeName = cursor.getString(cursor.getColumnIndex("storeName"));
                store.storeLocation = cursor.getString(cursor.getColumnIndex("storeLocation"));
                store.storeChannel = cursor.getString(cursor.getColumnIndex("storeChannel"));
                store.storeChannelDescription = cursor.getString(cursor.getColumnIndex("storeChannelDescription"));
                store.isPriceRequired = cursor.getInt(cursor.getColumnIndex("isPriceRequired")) == 0? false: true;
                store.favorite = cursor.getInt(cursor.getColumnIndex("favorite")) == 0? false: true;

                stores.add(store);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","getStores " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return stores;
    }

    /**
     * Replaces AztStores with the given list, marks stores that match an existing favorite, prunes
     * favorites that did not match, then copies a price flag onto the favorites. The steps run on
     * three separate connections, and no transaction spans them.
     */
    public void saveStores(List<StoreInfo> storeInfos) {
        Log.i("NCP", "saveStores start");

        // The favorites must be read before AztStores is wiped. getFavoriteStores opens and closes
        // its own connection, so it finishes before the writable one below is opened.
        List<StoreInfo> favs = getFavoriteStores();
        List<StoreInfo> existing = new ArrayList<>();

        SQLiteDatabase db = m_helper.getWritableDatabase();
        try {
            // The delete and the inserts run without a transaction. An exception part way leaves
            // AztStores holding only the stores inserted before it.
            db.execSQL("DELETE FROM AztStores");

            for (int i=0; i < storeInfos.size(); i++){
                StoreInfo store = storeInfos.get(i);
                ContentValues values = new ContentValues();

                values.put("nniCode", store.nniCode);
                values.put("storeNum", store.storeNum);
                values.put("storeName", store.storeName);
                values.put("storeLocation", store.storeLocation);
                values.put("isPriceRequired", store.isPriceRequired == false? 0: 1);
                values.put("storeChannel", store.storeChannel);
                values.put("storeChannelDescription", store.storeChannelDescription);

                // A store counts as a favorite when its name and nniCode both equal a favorite's,
                // ignoring case. For example, "Main St" with nniCode "a1" matches a favorite "MAIN
                // ST" / "A1".
                boolean found = false;
                for(StoreInfo favstore: favs){
                    if(favstore.storeName.equalsIgnoreCase(store.storeName) &&
                            favstore.nniCode.equalsIgnoreCase(store.nniCode)){
                        found = true;
                        // existing gathers the incoming stores that matched, and is used below to
                        // find favorites with no match.
                        existing.add(store);
                        break;
                    }
                }
                // The favorite flag is stored in AztStores so that getStores can return it without
                // joining FavoriteStores.
                values.put("favorite", found == true? 1: 0);

                Log.d("Store Inserted", String.format("'%s' -> '%s'\tNNI: '%s'", store.storeChannel, store.storeName, store.nniCode));
                db.insert("AztStores", null, values);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error", "saveStores " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }

        // remove favorites that are no longer in the store list
        if(existing.size() < favs.size()){
            // Suppose there are three favorites and two matched: the third is collected and
            // deleted. An empty store list matches nothing, so every favorite is deleted.
            ArrayList<StoreInfo> toDelete = new ArrayList<>();
            for(StoreInfo favstore: favs){
                boolean found = false;
                for(StoreInfo store: existing){
                    if(favstore.storeName.equalsIgnoreCase(store.storeName) &&
                            favstore.nniCode.equalsIgnoreCase(store.nniCode)){
                        found = true;
                        break;
                    }
                }
                if(!found){
                    toDelete.add(favstore);
                }
            }

            for(StoreInfo delete: toDelete){
                // Each removal opens and closes its own connection; the writable connection above
                // is already closed by this point.
                deleteFavoriteStore(delete);
            }
        }

        // The null check guards only this step. When the list has items, the first store's
        // isPriceRequired is written to every favorite row: true gives 1 and false gives 0.
        if(storeInfos != null && storeInfos.size()>0){
            db = m_helper.getWritableDatabase();
            try {
                db.execSQL("Update FavoriteStores set isPriceRequired = " +
                        (storeInfos.get(0).isPriceRequired? 1: 0));
            } catch (Exception ex) {
                Log.e("Sam Database Error", "saveStores " + ex.getMessage());
            } finally {
                if (db.isOpen())
                    db.close();
            }
        }

        Log.i("NCP", "saveStores end");
    }

    /**
     * Reads Channels and sorts the result in memory, so the SQL ORDER BY only breaks ties between
     * channels that PictureChannel's compareTo ranks equal.
     */
    public List<PictureChannel> getChannels(){
        ArrayList<PictureChannel> channelInfos = new ArrayList<PictureChannel>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("Channels", new String[] {"_id", "channelKey", "channelDescription", "pictureURL"},
                null, null, null, null, "channelDescription COLLATE NOCASE ASC");

        try {
            while (cursor.moveToNext()) {
                PictureChannel channel = new PictureChannel();

                // The stored channelKey becomes storeChannel, mirroring the column mapping in
                // savePictureChannels.
                channel.storeChannel = cursor.getString(cursor.getColumnIndex("channelKey"));
                channel.description = cursor.getString(cursor.getColumnIndex("channelDescription"));
                channel.pictureUrl = cursor.getString(cursor.getColumnIndex("pictureURL"));

                channelInfos.add(channel);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","getchannels " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        Collections.sort(channelInfos);
        // Collections.sort is stable and reverse flips the whole list. The final order is
        // descending by compareTo, and ties appear in reverse alphabetical description order.
        Collections.reverse(channelInfos);

        return channelInfos;
    }

    /**
     * Replaces Channels with picture channels. The inserts run in a transaction, but the DELETE
     * runs before beginTransaction and commits on its own, so an insert failure rolls back only
     * the inserts.
     */
    public void savePictureChannels(List<PictureChannel> channels){
        SQLiteDatabase db = m_helper.getWritableDatabase();

        try {
            db.execSQL("DELETE FROM Channels");
            db.beginTransaction();
            for (PictureChannel channel : channels){
                ContentValues values = new ContentValues();
                values.put("channelKey", channel.storeChannel);
                values.put("channelDescription", channel.description);
                values.put("pictureURL", channel.pictureUrl);

                db.insert("Channels", null, values);
            }
            // Without this mark, endTransaction in the finally block rolls the inserts back.
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.e("Sam Database Error", "saveChannels " + ex.getMessage());
        } finally {
            db.endTransaction();
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Replaces Channels from plain Channel objects, without a transaction. pictureURL is not set
     * here, so rows saved this way carry no picture URL for getChannels.
     */
    public void saveChannels(List<Channel> channels) {
        SQLiteDatabase db = m_helper.getWritableDatabase();

        try {
            db.execSQL("DELETE FROM Channels");

            for (int i=0; i<channels.size(); i++){
                Channel channel = channels.get(i);

                ContentValues values = new ContentValues();
                values.put("channelKey", channel.channelKey);
                values.put("channelDescription", channel.channelDescription);

                db.insert("Channels", null, values);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error", "saveChannels " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Maps every CodeBookItems row to a CodeBookElement. _id holds the product id that
     * saveCodeBook wrote.
     */
    public ArrayList<CodeBookElement> getCodeBook(){
        ArrayList<CodeBookElement> allItems = new ArrayList<>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("CodeBookItems", new String[] {"_id", "Name", "ParentProductId", "HasProducts", "Barcode", "PictureURL"},
                null,null, null, null, null);

        try {
            while (cursor.moveToNext()) {
                CodeBookElement item = new CodeBookElement();

                item.productId = cursor.getInt(cursor.getColumnIndex("_id"));
                item.name = cursor.getString(cursor.getColumnIndex("Name"));
                item.parentProductId = cursor.getInt(cursor.getColumnIndex("ParentProductId"));
                item.pictureUrl = cursor.getString(cursor.getColumnIndex("PictureURL"));
                item.barCode = cursor.getString(cursor.getColumnIndex("Barcode"));
                // Only an exact 1 means true here. Any other stored value, such as 2, reads back
                // as false, unlike the nonzero test used for store flags.
                item.hasProducts = cursor.getInt(cursor.getColumnIndex("HasProducts")) == 1 ? true : false;

                Log.d("CodeBook",item.name + " " + item.barCode);
                allItems.add(item);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","getCodeBook " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return allItems;
    }

    /**
     * Rebuilds CodeBookItems from scratch: it empties and drops the table, recreates it from the
     * helper's DDL, then inserts the given elements on a fresh connection.
     */
    public void saveCodeBook(List<CodeBookElement> codeBookElements){
        Log.i("NCP", "savecodebook start");

        SQLiteDatabase db = m_helper.getWritableDatabase();

        try {
            db.execSQL("DELETE FROM CodeBookItems");
            // The DROP and the recreate apply whatever schema createCodeBookTableSql currently
            // returns, even when an older table already exists.
            db.execSQL("DROP TABLE CodeBookItems");
            db.execSQL(DatabaseAccessHelper.createCodeBookTableSql());
            // The connection used for the DDL is closed, and the inserts run on a newly obtained
            // one.
            if(db.isOpen()){ db.close(); }
            db = m_helper.getWritableDatabase();

            for (int i=0; i<codeBookElements.size(); i++){
                CodeBookElement element = codeBookElements.get(i);

                ContentValues values = new ContentValues();
                // The product id is written as _id, so getCodeBook returns the ids given here and
                // not SQLite-assigned keys.
                values.put("_id", element.productId);
                values.put("Name", element.name);
                values.put("ParentProductId", element.parentProductId);
                values.put("Barcode", element.barCode);
                values.put("PictureURL", element.pictureUrl);
                if(element.hasProducts){
                    values.put("HasProducts", 1);
                } else {
                    values.put("HasProducts", 0);
                }

                db.insert("CodeBookItems", null, values);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","saveCodeBook " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }

        Log.i("NCP", "savecodebook end");
    }

    /**
     * Reads every Surveys row. ExpirationDate is kept as the stored string and not parsed.
     */
    public ArrayList<SurveyInfo> getSurveys(){
        ArrayList<SurveyInfo> allSurveys = new ArrayList<>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("Surveys", new String[] {"_id", "Name", "Url", "ExpirationDate", "Type", "Priority"}, null,null,
                null, null, null);

        try {
            while (cursor.moveToNext()) {
                SurveyInfo survey = new SurveyInfo();

                survey.id = cursor.getInt(cursor.getColumnIndex("_id"));
                survey.name = cursor.getString(cursor.getColumnIndex("Name"));
                survey.Url = cursor.getString(cursor.getColumnIndex("Url"));
                survey.expirationDate = cursor.getString(cursor.getColumnIndex("ExpirationDate"));
                survey.type = cursor.getString(cursor.getColumnIndex("Type"));
                survey.priority = cursor.getInt(cursor.getColumnIndex("Priority"));

                allSurveys.add(survey);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","getSurveys " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }
        return allSurveys;
    }

    /**
     * Removes the survey whose _id equals survey.id. Because saveSurveys writes list positions as
     * ids, this targets a position in the last saved list.
     */
    public void deleteSurvey(SurveyInfo survey) {
        String[] whereArgs = new String[] { Integer.toString(survey.id) };

        SQLiteDatabase db = m_helper.getWritableDatabase();
        try {
            db.delete("Surveys", "_id=?", whereArgs);
        } catch (Exception ex) {
            Log.e("Sam Database Error","deleteSurvey " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Replaces Surveys with the given list, without a transaction, so a failure part way leaves
     * only the earlier surveys.
     */
    public void saveSurveys(List<SurveyInfo> surveyInfos){
        Log.i("NCP", "saveSurveys start");

        SQLiteDatabase db = m_helper.getWritableDatabase();

        try {
            db.execSQL("DELETE FROM Surveys");

            for (int i=0; i<surveyInfos.size(); i++){
                SurveyInfo command = surveyInfos.get(i);

                ContentValues values = new ContentValues();
                // _id is the list index, not an id carried by the survey: the third survey in the
                // list is stored with _id 2.
                values.put("_id", i);
                values.put("Name", command.name);
                values.put("Url", command.Url);
                values.put("ExpirationDate", command.expirationDate);
                values.put("Type", command.type);
                values.put("Priority", command.priority);

                db.insert("Surveys", null, values);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","saveSurveys " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }

        Log.i("NCP", "saveSurveys end");
    }


    /**
     * True when AllTriggers has at least one row for the id. The Hits value is not inspected; only
     * the row count matters.
     */
    public boolean surveyExists(String surveyId){
        SQLiteDatabase db = m_helper.getReadableDatabase();
        Cursor c = db.query("AllTriggers", new String[]{"Hits"}, "SurveyId = ?", new String[]{surveyId}, null, null, null);
        int numHits = c.getCount();
        c.close();
        return numHits > 0 ? true : false;
    }

    /**
     * Writes to AllTriggers on the caller's connection and leaves it open, so it can run inside
     * saveTriggers' transaction. Triggers flagged deleted are removed instead of written.
     */
    private void saveInAllTriggers(List<SurveyTriggersInfo> surveyTriggers, SQLiteDatabase db){
        for (SurveyTriggersInfo surveyInfo: surveyTriggers) {
            if (surveyInfo.deleted) {
                db.delete("AllTriggers", "SurveyId=?", new String[]{surveyInfo.surveyId});
            }else {
                ContentValues values = new ContentValues();
                values.put("SurveyId", surveyInfo.surveyId);
                values.put("Adt", surveyInfo.json.tsvrs.adt);
                values.put("Edt", surveyInfo.json.tsvrs.edt);
                values.put("ConsRule", surveyInfo.json.tsvrs.consRule);
                values.put("MaxOcc", surveyInfo.json.tsvrs.maxOcc);
                values.put("Status", surveyInfo.status);
                values.put("Deleted", surveyInfo.deleted);
                values.put("isNPA", surveyInfo.json.tsvrs.isNPA);
                values.put("Ecrit", surveyInfo.json.tsvrs.ecrit);
                values.put("IsImdt", surveyInfo.json.tsvrs.isImdt);
                // Hits starts at 0. With CONFLICT_REPLACE, a row that conflicts with an existing
                // one under the table's constraints replaces it and resets the hit count.
                values.put("Hits", 0);

                db.insertWithOnConflict("AllTriggers", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    /**
     * Adds one SurveyId row to a combo, store or barcode table on the caller's connection. Only
     * the NNI or UPC value that is non-null is written; the shown callers pass one of the two and
     * null for the other.
     */
    private void saveInstanceSurvey(String table, String surveyId, String nni, String upc,
                                    SQLiteDatabase db) {
        String debugMessage = "%s (NNI: %s, %sSurveyId: %s)";
        ContentValues values = new ContentValues();
        values.put("SurveyId", surveyId);
        if (nni != null) {
            values.put("NNI", nni);
            Log.d("Inserting INTO",
                    String.format(debugMessage, table, nni, (upc != null) ? String.format("UPC: %s, ", upc) : "", surveyId));
        }
        if (upc != null) {
            values.put("UPC", upc);
            Log.d("Inserting INTO",
                    String.format("%s (UPC: %s, SurveyId: %s)", table, upc, surveyId));
        }
        // insertWithOnConflict returns -1 when the row could not be written; that case is only
        // logged.
        long id = db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (id < 0) {
            Log.w("Error", "Insert FAILED");
        }
    }
    /**
     * Callback for getTriggerSurveysWithInfoAsync. It receives the combined list on the thread
     * that runs onPostExecute.
     */
    public interface OnTriggerSurveysWithInfoListener {
        void onTriggerSurveysWithInfoListener(List<SurveyTriggerData> result);
    }
    /**
     * Runs getTriggerSurveysWithInfo off the calling thread. A new single-thread executor is
     * created for each call, so the lookups of two calls can overlap.
     */
    public void getTriggerSurveysWithInfoAsync(final String nni, final List<ScannedItemInfo> scannedItems, final OnTriggerSurveysWithInfoListener listener) {
        Executor scanSurveyExecutor = Executors.newSingleThreadExecutor();

        AsyncTask<Void, Void, Void> executor = new AsyncTask<Void, Void, Void>() {
            // Written on the background thread and read in onPostExecute; volatile makes the write
            // visible across those threads.
            private volatile List<SurveyTriggerData> surveyTriggerDataList;

            @Override
            protected void onPreExecute() {}

            @Override
            protected Void doInBackground(Void... params) {
                surveyTriggerDataList = getTriggerSurveysWithInfo(nni, scannedItems);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // AsyncTask runs onPostExecute on the main thread, so the listener can update UI
                // directly.
                listener.onTriggerSurveysWithInfoListener(surveyTriggerDataList);
            }

        };
        executor.executeOnExecutor(scanSurveyExecutor, new Void[0]);
    }

    /**
     * Concatenates combo, store and UPC matches in that order. No deduplication happens across the
     * three groups, so one survey can appear once per group.
     */
    public List<SurveyTriggerData> getTriggerSurveysWithInfo(String nni, List<ScannedItemInfo> scannedItems) {
        List<SurveyTriggerData> triggeredSurveysWithInfo = new ArrayList<>();
        triggeredSurveysWithInfo.addAll(getComboSurveys(nni, scannedItems));
        triggeredSurveysWithInfo.addAll(getStoreSurveys(nni));
        triggeredSurveysWithInfo.addAll(getUpcSurveys(scannedItems, nni));
        return triggeredSurveysWithInfo;
    }

    public interface OnTriggerSurveysWithInfoUpcAndComboListener{
        void onTriggerSurveysWithInfoUpcAndCombo(List<SurveyTriggerData> result);
    }
    /**
     * Same background pattern as getTriggerSurveysWithInfoAsync, but store-only triggers are left
     * out.
     */
    public void getTriggerSurveysWithInfoUpcAndComboAsync(final String nni, final List<ScannedItemInfo> scannedItems, final OnTriggerSurveysWithInfoUpcAndComboListener listener) {
        Executor scanSurveyExecutor = Executors.newSingleThreadExecutor();

        AsyncTask<Void, Void, Void> executor = new AsyncTask<Void, Void, Void>() {
            private volatile List<SurveyTriggerData> surveyTriggerDataList;

            @Override
            protected void onPreExecute() {}

            @Override
            protected Void doInBackground(Void... params) {
                surveyTriggerDataList = getTriggerSurveysWithInfoUpcAndCombo(nni, scannedItems);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                listener.onTriggerSurveysWithInfoUpcAndCombo(surveyTriggerDataList);
            }

        };
        executor.executeOnExecutor(scanSurveyExecutor, new Void[0]);
    }

    /**
     * Combo matches first, then UPC matches. Store-only triggers are not queried, so their
     * StoreTriggers hits stay unmarked.
     */
    public List<SurveyTriggerData> getTriggerSurveysWithInfoUpcAndCombo(String nni, List<ScannedItemInfo> scannedItems) {
        List<SurveyTriggerData> triggeredSurveysWithInfo = new ArrayList<>();
        triggeredSurveysWithInfo.addAll(getComboSurveys(nni, scannedItems));
        triggeredSurveysWithInfo.addAll(getUpcSurveys(scannedItems, nni));
        return triggeredSurveysWithInfo;
    }

    // Returns the active combo (store + UPC) surveys triggered by the scanned items at the given store
    private List<SurveyTriggerData> getComboSurveys(String nni, List<ScannedItemInfo> scannedItems) {
        Gson gson = new Gson();

        List<SurveyTriggerData> comboSurveys = new ArrayList<>();

        // Each distinct barcode is queried once per call. A barcode is recorded after its query,
        // so repeats later in the list are skipped.
        List<String> barcodesScanned = new ArrayList<>();
        for (ScannedItemInfo item: scannedItems) {
            if (!barcodesScanned.contains(item.Barcode))
            {
                SQLiteDatabase db = m_helper.getReadableDatabase();
                String[] projection = {"SurveyID", "NNI", "UPC", "Hits"};

                ArrayList<SurveyTriggerData> surveysWithInfo = new ArrayList<>();
                Boolean alreadyFound = false;
                // A row needs the barcode to match one of the survey's ComboUPCs, the NNI to be
                // among its ComboStores, today to fall within Adt..Edt, the hit cap to allow
                // another hit, and Deleted to be 0. The three bound values try the barcode as
                // given, without its first character, and with a leading 0: "012345678905" also
                // tries "12345678905" and "0012345678905".
                Cursor cursor = db.rawQuery("SELECT * FROM ComboUPCs " +
                        "JOIN AllTriggers " +
                        "ON ComboUPCs.SurveyId=AllTriggers.SurveyId " +
                        "JOIN ComboStores " +
                        "ON ComboStores.SurveyId = AllTriggers.SurveyId " +
                        "WHERE (? LIKE ComboUPCs.UPC OR ? LIKE ComboUPCs.UPC or ? LIKE ComboUPCs.UPC) " +
                        "AND ComboStores.NNI = ? " +
                        "AND date(AllTriggers.Adt) <= date('now') " +
                        "AND date(AllTriggers.Edt) >= date('now') " +
                        "AND (AllTriggers.Hits < AllTriggers.MaxOcc OR AllTriggers.MaxOcc = 0 OR AllTriggers.MaxOcc = -1) " +
                        "AND (AllTriggers.Deleted = 0)", new String[]{item.Barcode,
                        item.Barcode.substring(1), "0" + item.Barcode, nni});

                try {
                    while (cursor.moveToNext()) {
                        Log.e("combosurveys", "movetonext");
                        alreadyFound = false;
                        SurveyTriggerData sti = new SurveyTriggerData();
                        // The join makes the SurveyId columns of all three tables equal, so
                        // whichever one getColumnIndex picks gives the same value.
                        sti.surveyId = cursor.getString(cursor.getColumnIndex("SurveyId"));
                        sti.nni = cursor.getString(cursor.getColumnIndex("NNI"));
                        sti.upc = cursor.getString(cursor.getColumnIndex("UPC"));
                        sti.consRule = cursor.getString(cursor.getColumnIndex("ConsRule"));
                        // IsNPA comes from AllTriggers. A nonzero value routes the row through the
                        // TriggeredCombos check below.
                        sti.isNPA = cursor.getInt(cursor.getColumnIndex("IsNPA")) == 0 ? false : true;

                        //make sure surveys with TRP are only shown once
                        if(sti.consRule.equals("TRP")){
                            // Only surveys already collected in this call are compared. A TRP
                            // survey matched by two barcodes is returned once, but it can be
                            // returned again on a later call.
                            for(SurveyTriggerData survey: comboSurveys){
                                if(survey.surveyId.equals(sti.surveyId)){
                                    alreadyFound = true;
                                }
                            }
                        }
                        if(!alreadyFound){
                            if(sti.isNPA){
                                // An NPA survey is added only if TriggeredCombos has no hit yet
                                // for this survey, store and UPC. The row inserted next blocks
                                // later matches for the same combination.
                                if(checkTriggeredCombosHitCount(sti.surveyId, sti.nni, sti.upc) == 0) {
                                    comboSurveys.add(sti);
                                    insertHitCountIntoTriggeredCombos(sti.surveyId, sti.nni, sti.upc);
                                }
                            } else {
                                comboSurveys.add(sti);
                                // Non-NPA surveys are added without a check, but their hit is
                                // still recorded in TriggeredCombos.
                                insertHitCountIntoTriggeredCombos(sti.surveyId, sti.nni, sti.upc);
                            }
                        }
                    }
                    // Closing here, and again in finally only if still open, ensures the cursor is
                    // closed on both the normal and the exception path.
                    cursor.close();
                } catch (Exception ex) {
                    Log.e("Sam Database Error","getSurveyTriggers" + ex.getMessage());
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                         cursor.close();
                    }
                    if (db.isOpen())
                        db.close();
                }
            }
            barcodesScanned.add(item.Barcode);
        }

        return comboSurveys;
    }

    /**
     * Records a combo hit with Hits 1. NNI and UPC are left out when null. CONFLICT_IGNORE keeps
     * the existing row when the table's constraints reject this one as a duplicate.
     */
    private void insertHitCountIntoTriggeredCombos(String surveyId, String nni, String upc) {
        SQLiteDatabase db = m_helper.getWritableDatabase();
        try {
            ContentValues cv = new ContentValues();
            cv.put("SurveyId", surveyId);
            if (nni != null) {
                cv.put("NNI", nni);
            }
            if (upc != null) {
                cv.put("UPC", upc);
            }
            cv.put("Hits", 1);
            db.insertWithOnConflict("TriggeredCombos", null, cv,
                    SQLiteDatabase.CONFLICT_IGNORE);
        } catch (Exception ex) {
            Log.e("Sam Database Error","updateTriggersSaveToStore " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Returns the Hits of the first TriggeredCombos row matching the survey, store and UPC, or 0
     * when there is none or the read fails.
     */
    private int checkTriggeredCombosHitCount(String surveyId, String nni,
                                             String upc) {
        SQLiteDatabase db = m_helper.getReadableDatabase();
        int hitCount = 0;

        // A row with UPC 'ANY' matches whatever UPC is passed, so one such row covers every
        // barcode at that store.
        String whereClause = "SurveyId = ? AND (UPC = ? OR UPC = ? " +
                        "or UPC = ? OR UPC = 'ANY') AND NNI = ? ";

        Cursor cursor = db.rawQuery("SELECT * FROM TriggeredCombos WHERE " + whereClause,
                new String[]{String.valueOf(surveyId), upc, upc.substring(1), "0" + upc, String.valueOf(nni)});
        try {
            // Only the first matching row is read. If 'ANY' and a specific UPC both match,
            // SQLite's row order decides which count is returned.
            if (cursor.moveToFirst()) {
                hitCount = cursor.getInt(cursor
                        .getColumnIndex("Hits"));
            }
        } catch (Exception e) {
            // a failed lookup counts as no hits
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db.isOpen()) {
                db.close();
            }
        }
        return hitCount;
    }

    /**
     * Deletes rows of the given table whose Edt is at or before a cutoff ten days in the past.
     * saveTriggers calls it for AllTriggers after a reload.
     */
    private void deleteExpiredSurveys(String tableName) {
        // delete surveys that expired 10 or more days ago
        long expiredDate = System.currentTimeMillis();

        SQLiteDatabase db = m_helper.getWritableDatabase();

        Calendar cal = Calendar.getInstance(); // creates calendar
        cal.add(Calendar.DATE, -10); // subtracts 10 days
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The cutoff is local time minus ten calendar days, formatted year-month-day with the
        // default locale. It is appended to the statement text, not bound as an argument.
        String xDaysAgo = sdf.format(cal.getTime());
        try {
            db.execSQL("DELETE from " + tableName + " WHERE Edt <="
                    + xDaysAgo);
        } catch (Exception ex) {
            Log.e("Database Error", "deleteExpiredSurveys "
                    + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Returns store-only triggers for the given NNI that are active today, under their hit cap and
     * not deleted. NPA surveys are returned only while this store's StoreTriggers row still has
     * Hits 0.
     */
    private List<SurveyTriggerData> getStoreSurveys(String nni) {
        Gson gson = new Gson();

        List<SurveyTriggerData> triggeredSurveysWithInfo = new ArrayList<>();
        SQLiteDatabase db = m_helper.getReadableDatabase();
        String[] projection = {"Ecrit", "ConsRule", "MaxOcc", "Hits", "SurveyId", "NNI"};

        String whereClause = "NNI = ? ";
        // The NPA clause uses StoreTriggers.Hits, a per-store flag, while the cap uses
        // AllTriggers.Hits, a count per survey.
        Cursor cursor = db.rawQuery("SELECT * FROM StoreTriggers " +
                "JOIN AllTriggers " +
                "ON StoreTriggers.SurveyId=AllTriggers.SurveyId WHERE " + whereClause +
                "AND date(AllTriggers.Adt) <= date('now') " +
                "AND date(AllTriggers.Edt) >= date('now') " +
                "AND (AllTriggers.Hits < AllTriggers.MaxOcc OR AllTriggers.MaxOcc=0 OR AllTriggers.MaxOcc=-1)" +
                "AND ( (AllTriggers.IsNPA = 1 AND StoreTriggers.Hits = 0) OR AllTriggers.IsNPA = 0)" +
                "AND (AllTriggers.Deleted = 0)", new String[]{String.valueOf(nni)});
        try {
            while (cursor.moveToNext()) {
                SurveyTriggerData sti = new SurveyTriggerData();

                sti.surveyId = cursor.getString(cursor.getColumnIndex("SurveyId"));
                sti.nni = cursor.getString(cursor.getColumnIndex("NNI"));
                sti.consRule = cursor.getString(cursor.getColumnIndex("ConsRule"));
                triggeredSurveysWithInfo.add(sti);
                // Marks this survey and store as hit, so the NPA clause excludes the pair from
                // later calls. For non-NPA surveys the mark does not affect matching.
                updateTriggerHitCountInUniqueTable(sti, "StoreTriggers");
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("Sam Database Error", "getSurveyTriggers" + ex.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed() ){
                cursor.close();
            }
            if (db.isOpen())
                db.close();
        }

        return triggeredSurveysWithInfo;
    }

    // Returns the active UPC surveys triggered by the scanned items, one per UPC
    private List<SurveyTriggerData> getUpcSurveys(List<ScannedItemInfo> barcodesScanned, String nni) {
        Gson gson = new Gson();

        List<SurveyTriggerData> triggeredSurveysWithInfo = new ArrayList<>();
        // Holds the UPCs that already produced a survey in this call; the check below uses it to
        // return at most one survey per UPC value.
        ArrayList<String> upcsWithTriggers = new ArrayList<>();
        // Declared outside the loop but reset for each row, so a TRP match on one row does not
        // carry over to the next.
        Boolean alreadyFound = false;
        // Unlike the combo lookup, repeated barcodes are queried again. The UPC and TRP checks
        // below decide whether the repeat adds anything.
        for (ScannedItemInfo item: barcodesScanned) {
            SQLiteDatabase db = m_helper.getReadableDatabase();
            // Same date, cap, NPA and Deleted rules as the store query, keyed on BarcodeTriggers.
            // UPC 'ANY' matches every barcode, and the barcode must be non-empty because of
            // substring(1).
            Cursor cursor = db.rawQuery("SELECT * FROM BarcodeTriggers " +
                    "JOIN AllTriggers " +
                    "ON BarcodeTriggers.SurveyId = AllTriggers.SurveyId " +
                    "WHERE (? LIKE UPC OR ? LIKE UPC OR ? LIKE UPC OR UPC = 'ANY') " +
                    "AND date(AllTriggers.Adt) <= date('now') " +
                    "AND date(AllTriggers.Edt) >= date('now') " +
                    "AND (AllTriggers.Hits < AllTriggers.MaxOcc OR AllTriggers.MaxOcc=0 OR AllTriggers.MaxOcc=-1) " +
                    "AND ( (AllTriggers.IsNPA = 1 AND BarcodeTriggers.Hits = 0) OR AllTriggers.IsNPA = 0) " +
                    "AND (AllTriggers.Deleted = 0)",
                    new String[]{item.Barcode, item.Barcode.substring(1), "0" + item.Barcode});
            try {
                while (cursor.moveToNext()) {
                    Log.e("upcsurvey", "movetonext");
                    alreadyFound = false;
                    // If survey A was already taken for UPC "X", survey B on "X" is skipped. The
                    // same applies to 'ANY' rows, since "ANY" itself is recorded as a UPC. The
                    // built-in survey database keeps every match.
                    if(upcsWithTriggers.contains(cursor.getString(cursor.getColumnIndex("UPC"))) && !m_helper.getDatabaseName().equals("BuiltInSurveyDatabase")){
                        continue;
                    }
                    SurveyTriggerData sti = new SurveyTriggerData();
                    sti.surveyId = cursor.getString(cursor.getColumnIndex("SurveyId"));
                    sti.upc = cursor.getString(cursor.getColumnIndex("UPC"));
                    // The UPC tables hold no store, so the caller's NNI is attached to the result.
                    sti.nni = nni;
                    sti.consRule = cursor.getString(cursor.getColumnIndex("ConsRule"));

                    //make sure surveys with TRP are only shown once
                    if(sti.consRule.equals("TRP")){
                        for(SurveyTriggerData survey: triggeredSurveysWithInfo){
                            if(survey.surveyId.equals(sti.surveyId)){
                                alreadyFound = true;
                            }
                        }
                    }
                    // Only added surveys are marked hit. A row skipped by the UPC or TRP check
                    // leaves its NPA flag at 0.
                    if(!alreadyFound) {
                        triggeredSurveysWithInfo.add(sti);
                        upcsWithTriggers.add(sti.upc);
                        updateTriggerHitCountInUniqueTable(sti, "BarcodeTriggers");
                    }
                }
                cursor.close();
            } catch (Exception ex) {
                Log.e("Sam Database Error", "getSurveyTriggers" + ex.getMessage());
            } finally {
                if (cursor != null && !cursor.isClosed() ){
                    cursor.close();
                }
                if (db.isOpen())
                    db.close();
            }
        }
        return triggeredSurveysWithInfo;
    }

    /**
     * Sets Hits to 1 on the row identified by the keys that fit the table: survey and store,
     * survey and UPC, or all three for TriggeredCombos. The shown callers pass StoreTriggers and
     * BarcodeTriggers.
     */
    private void updateTriggerHitCountInUniqueTable(SurveyTriggerData surveyTrigger, String table) {
        ContentValues cv = new ContentValues();
        String[] whereArgs = new String[3];
        String where = "";

        // This is a flag, not a counter: a second hit writes 1 again. Counting happens in
        // AllTriggers through updateTriggerHitCount(String).
        cv.put("Hits", 1);

        switch (table) {
            case "TriggeredCombos":
                whereArgs = new String[] {surveyTrigger.surveyId, surveyTrigger.nni, surveyTrigger.upc};
                where = "SurveyID=? AND NNI=? AND UPC=?";
                break;
            case "StoreTriggers":
                whereArgs = new String[] {surveyTrigger.surveyId, surveyTrigger.nni};
                where = "SurveyID=? AND NNI=?";
                break;
            case "BarcodeTriggers":
                whereArgs = new String[] { surveyTrigger.surveyId, surveyTrigger.upc };
                where = "SurveyID=? AND UPC=?";
                break;
        }
        SQLiteDatabase db = m_helper.getWritableDatabase();
        try {
            db.update(table, cv, where, whereArgs);
        } catch (Exception ex) {
            Log.e("Sam Database Error", "updateTriggerHitCount " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Replaces PromotionTypes, including SortOrder, without a transaction.
     */
    public void savePromoTypes(List<PromotionTypeData> types) {
        Log.i("NCP", "savePromoTypes start");

        SQLiteDatabase db = m_helper.getWritableDatabase();

        try{
            db.execSQL("DELETE FROM PromotionTypes");

            for(int i=0; i< types.size(); i++){
                PromotionTypeData com = types.get(i);

                ContentValues values = new ContentValues();
                values.put("PromoToken", com.promoToken);
                values.put("Description", com.description);
                values.put("Type", com.type);
                values.put("SortOrder", com.sortOrder);

                db.insert("PromotionTypes", null, values);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error", "savePromoTypes " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }

        Log.i("NCP", "savePromoTypes end");
    }

    /**
     * SortOrder is not in the projection, so the returned objects keep whatever sortOrder a new
     * PromotionTypeData starts with.
     */
    public ArrayList<PromotionTypeData> getPromoTypes(){
        ArrayList<PromotionTypeData> promos = new ArrayList<>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("PromotionTypes", new String[] {"PromoToken", "Description", "Type"}, null,null,
                null, null, null);

        try {
            while (cursor.moveToNext()) {
                PromotionTypeData promo = new PromotionTypeData();

                promo.promoToken = cursor.getString(cursor.getColumnIndex("PromoToken"));
                promo.description = cursor.getString(cursor.getColumnIndex("Description"));
                promo.type = cursor.getInt(cursor.getColumnIndex("Type"));

                promos.add(promo);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error", "getPromoTypes " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        if(promos.size() > 0){
            // Sorting happens only when the first item's sortOrder is non-null; otherwise the list
            // keeps table order.
            if (promos.get(0).sortOrder != null) {
                Collections.sort(promos, new PromoComparitor());
            }
        }
        return promos;
    }

    /**
     * Orders promotions by sortOrder's own compareTo, ascending. A null sortOrder on either side
     * throws during the sort.
     */
    private class PromoComparitor implements Comparator<PromotionTypeData> {
        @Override
        public int compare(PromotionTypeData lhs, PromotionTypeData rhs) {
            return lhs.sortOrder.compareTo(rhs.sortOrder);
        }
    }

    /**
     * Replaces ProductUses, without a transaction. The item's name is stored as Description and
     * its token as Token.
     */
    public void saveProductUses(List<ProductUseItem> uses) {
        Log.i("NCP", "saveProductUses start");

        SQLiteDatabase db = m_helper.getWritableDatabase();

        try {
            db.execSQL("DELETE FROM ProductUses");

            for (int i=0; i<uses.size(); i++){
                ProductUseItem use = uses.get(i);

                ContentValues values = new ContentValues();
                values.put("Description", use.getName());
                values.put("Token", use.getToken());

                db.insert("ProductUses", null, values);
            }
        } catch (Exception ex) {
            Log.e("Database Error", "saveProductUses " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }

        Log.i("NCP", "saveProductUses end");
    }

    public ArrayList<ProductUseItem> getProductUses() {
        ArrayList<ProductUseItem> allItems = new ArrayList<ProductUseItem>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("ProductUses", new String[] {"Token", "Description"}, null,null,
                null, null, null);


        try {
            while (cursor.moveToNext()) {
                // The constructor takes the token first and the description second, the reverse of
                // the order in which saveProductUses reads them.
                ProductUseItem item = new ProductUseItem(cursor.getString(cursor.getColumnIndex("Token")),
                        cursor.getString(cursor.getColumnIndex("Description")));
                allItems.add(item);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error", "getProductUses " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return allItems;
    }

    /**
     * Replaces MethodOfPaymentTypes, without a transaction. hasCardTypes is stored as 1 or 0.
     */
    public void saveMethodOfPaymentTypes(List<MethodOfPaymentData> types) {
        Log.i("NCP", "saveMethodOfPaymentTypes start");

        SQLiteDatabase db = m_helper.getWritableDatabase();

        try {
            db.execSQL("DELETE FROM MethodOfPaymentTypes");

            for (int i=0; i<types.size(); i++){
                MethodOfPaymentData type = types.get(i);

                ContentValues values = new ContentValues();
                if(type.hasCardTypes){
                    values.put("HasCardTypes", 1);
                } else {
                    values.put("HasCardTypes", 0);
                }
                values.put("Name", type.name);
                values.put("Token", type.token);

                db.insert("MethodOfPaymentTypes", null, values);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error", "saveMethodOfPaymentTypes" + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }

        Log.i("NCP", "saveMethodOfPaymentTypes end");
    }

    public ArrayList<MethodOfPaymentData> getMethodOfPaymentTypes(){
        ArrayList<MethodOfPaymentData> allMOP = new ArrayList<MethodOfPaymentData>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("MethodOfPaymentTypes", new String[] {"HasCardTypes", "Name", "Token"}, null,null,
                null, null, null);

        try {
            while (cursor.moveToNext()) {
                MethodOfPaymentData mop = new MethodOfPaymentData();
                // Only 0 gives false; any other stored value reads back as true.
                if (cursor.getInt(cursor.getColumnIndex("HasCardTypes")) == 0) {
                    mop.hasCardTypes = false;
                } else {
                    mop.hasCardTypes = true;
                }
                mop.name = cursor.getString(cursor.getColumnIndex("Name"));
                mop.token = cursor.getString(cursor.getColumnIndex("Token"));
                allMOP.add(mop);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error", "getMethodOfPaymentTypes " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
            }
        return allMOP;
    }

    /**
     * Replaces CardType with name and token pairs, without a transaction; a failure part way keeps
     * the rows inserted before it.
     */
    public void saveCardTypes(List<CardTypeData> types){
        Log.i("NCP", "saveCardTypes start");

        SQLiteDatabase db = m_helper.getWritableDatabase();

        try {
            db.execSQL("DELETE FROM CardType");

            for (int i=0; i<types.size(); i++){
                CardTypeData type = types.get(i);

                ContentValues values = new ContentValues();
                values.put("Name", type.name);
                values.put("Token", type.token);

                db.insert("CardType", null, values);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error", "list " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }

        Log.i("NCP", "saveCardTypes End");
    }

    /**
     * Returns every CardType row as name and token, in table order.
     */
    public ArrayList<CardTypeData> getCardTypes(){
        ArrayList<CardTypeData> cardTypeData = new ArrayList<CardTypeData>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("CardType", new String[] {"Name", "Token"}, null,null,
                null, null, null);

        try {
            while (cursor.moveToNext()) {
                CardTypeData card = new CardTypeData();
                card.name = cursor.getString(cursor.getColumnIndex("Name"));
                card.token = cursor.getString(cursor.getColumnIndex("Token"));
                cardTypeData.add(card);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","getCardTypes " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return cardTypeData;
    }

    /**
     * Replaces CouponSourceType with name and source pairs, without a transaction.
     */
    public void saveCouponSourceData(List<CouponSourceData> types){
        Log.i("NCP", "saveCouponSourceData start");

        SQLiteDatabase db = m_helper.getWritableDatabase();

        try {
            db.execSQL("DELETE FROM CouponSourceType");

            for (int i=0; i<types.size(); i++){
                CouponSourceData type = types.get(i);

                ContentValues values = new ContentValues();
                values.put("Name", type.name);
                values.put("Source", type.source);

                db.insert("CouponSourceType", null, values);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","saveCouponSourceData " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }

        Log.i("NCP", "saveCouponSourceData end");
    }

    /**
     * Returns every CouponSourceType row in table order, empty when the table is empty.
     */
    public List<CouponSourceData> getCouponSourceData(){
        ArrayList<CouponSourceData> couponSourceData = new ArrayList<CouponSourceData>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("CouponSourceType", new String[] {"Name", "Source"}, null,null,
                null, null, null);

        try {
            while (cursor.moveToNext()) {
                CouponSourceData couponSource = new CouponSourceData();
                couponSource.name = cursor.getString(cursor.getColumnIndex("Name"));
                couponSource.source = cursor.getString(cursor.getColumnIndex("Source"));

                couponSourceData.add(couponSource);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","getCouponSourceData " + ex.getMessage());
        } finally {
            cursor.close();

            if (db.isOpen())
                db.close();
        }

        return couponSourceData;
    }

    /**
     * Replaces LoyaltyCards with name and token pairs, without a transaction.
     */
    public void saveLoyaltyCards(List<LoyaltyCard> loyaltyCards){
        Log.i("NCP", "saveLoyaltyCards start");

        SQLiteDatabase db = m_helper.getWritableDatabase();

        try {
            db.execSQL("DELETE FROM LoyaltyCards");

            for (int i=0; i<loyaltyCards.size(); i++){
                LoyaltyCard lc = loyaltyCards.get(i);

                ContentValues values = new ContentValues();
                values.put("Name", lc.name);
                values.put("Token", lc.token);

                db.insert("LoyaltyCards", null, values);
            }
        } catch (Exception ex) {
            Log.e("Database Error", "saveLoyaltyCards " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }

        Log.i("NCP", "saveLoyaltyCards end");
    }

    /**
     * Returns every LoyaltyCards row in table order.
     */
    public ArrayList<LoyaltyCard> getLoyaltyCards(){
        ArrayList<LoyaltyCard> loyaltyCards = new ArrayList<LoyaltyCard>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("LoyaltyCards", new String[] {"Name", "Token"}, null,null,
                null, null, null);

        try {
            while (cursor.moveToNext()) {
                LoyaltyCard lc = new LoyaltyCard();
                lc.name = cursor.getString(cursor.getColumnIndex("Name"));
                lc.token = cursor.getString(cursor.getColumnIndex("Token"));

                loyaltyCards.add(lc);
            }
        } catch (Exception ex) {
            Log.e("Database Error", "getLoyaltyCards " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return loyaltyCards;
    }

    /**
     * Writes the favorite flag to the Stores table row whose _id equals store.id. The
     * favorite-store methods above read and write FavoriteStores and AztStores instead.
     */
    public void updateFavoriteStore(StoreInfo store) {
        String[] whereArgs = new String[] { Integer.toString(store.id) };

        ContentValues values = new ContentValues();
        values.put("Favorite", store.favorite);

        SQLiteDatabase db = m_helper.getWritableDatabase();
        try {
            db.update("Stores", values, "_id=?", whereArgs);
        } catch (Exception ex) {
            Log.e("Sam Database Error","updateFavoriteStore " + ex.getMessage());
        } finally {
            if (db.isOpen())
                db.close();
        }
    }



    /**
     * A count of 1 inserts a new TriggerHitCount row, and any other count updates the existing
     * one. The first hit must therefore be recorded with 1 before a later call with 2 has a row to
     * change.
     */
    public void updateTriggerHitCount(String surveyId, int hitCount){
        SQLiteDatabase db;
        if (hitCount == 1) {
            ContentValues cv = new ContentValues();
            cv.put("SurveyID", surveyId);
            cv.put("Hit", hitCount);

            db = m_helper.getWritableDatabase();
            try
            {
                db.insert("TriggerHitCount", null, cv);
            }
            catch (Exception ex)
            {
                Log.e("Sam Database Error","updateTriggerHitCount " + ex.getMessage());
            }
            finally
            {
                if (db.isOpen())
                    db.close();
            }
        }
        else
        {
            String[] whereArgs = new String[] { surveyId};

            ContentValues values = new ContentValues();
            values.put("Hit", hitCount);

            db = m_helper.getWritableDatabase();
            try
            {
                // If no row exists for the survey, because the call with 1 never happened, this
                // update changes nothing.
                db.update("TriggerHitCount", values, "SurveyID=?", whereArgs);
            } catch (Exception ex) {
                Log.e("Sam Database Error","updateTriggerHitCount " + ex.getMessage());
            } finally {
                if (db.isOpen())
                    db.close();
            }
        }

    }

    /**
     * Maps survey id to hit count. If a survey has several rows, the last row read wins.
     */
    public HashMap<String, Integer> getTriggerHitData(){

        HashMap<String, Integer> hitCountData = new HashMap<String, Integer>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("TriggerHitCount", new String[] {"SurveyID", "Hit"}, null,null,
                null, null, null);

        try {
            while (cursor.moveToNext()) {
                String surveyId = cursor.getString(cursor.getColumnIndex("SurveyID"));
                int hitCount = cursor.getInt(cursor.getColumnIndex("Hit"));
                hitCountData.put(surveyId, hitCount);
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","getTriggerHitData " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return hitCountData;
    }


    /**
     * Returns the stored trip strings in table order.
     */
    public ArrayList<String> getTrips() {
        ArrayList<String> tripArray = new ArrayList<String>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("Trips", new String[] {"TripString"}, null,null,
                null, null, null);

        try
        {
            while (cursor.moveToNext())
            {
                String trip = cursor.getString(cursor.getColumnIndex("TripString"));
                tripArray.add(trip);
            }
        }
        catch (Exception ex)
        {
            Log.e("Sam Database Error","getTrips " + ex.getMessage());
        }
        finally
        {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return tripArray;

    }


    /**
     * Replaces all stored trips with the given list, without a transaction; a null list is caught
     * as an exception after the delete has already run.
     */
    public void setTrips(ArrayList<String> tripsData)
    {

        SQLiteDatabase db = m_helper.getWritableDatabase();
        try
        {
            db.execSQL("DELETE FROM Trips");

            for (int i=0; i < tripsData.size(); i++)
            {
                String trip = tripsData.get(i);
                ContentValues values = new ContentValues();
                values.put("TripString", trip);
                db.insert("Trips", null, values);
            }
        }
        catch (Exception ex)
        {
            Log.e("Sam Database Error",
                    "setTrips " + ex.getMessage());
        }
        finally
        {
            if (db.isOpen())
                db.close();
        }
    }

    /**
     * Empties Trips; same as setTrips with an empty list.
     */
    public void clearTrips()
    {


        SQLiteDatabase db = m_helper.getWritableDatabase();
        try
        {
            db.execSQL("DELETE FROM Trips");
        }
        catch (Exception ex)
        {
            Log.e("Sam Database Error",
                    "clearTrips " + ex.getMessage());
        }
        finally
        {
            if (db.isOpen())
                db.close();
        }
    }


    /**
     * Same insert-then-update scheme as updateTriggerHitCount, with the UPC stored on insert.
     */
    public void updateNPATriggerHitCount(String surveyId, String upc, int hitCount){
        SQLiteDatabase db;
        if (hitCount == 1) {
            ContentValues cv = new ContentValues();
            cv.put("SurveyID", surveyId);
            cv.put("UPC", upc);
            cv.put("Hit", hitCount);

            db = m_helper.getWritableDatabase();
            try
            {
                db.insert("NPATriggerHitCount", null, cv);
            }
            catch (Exception ex)
            {
                Log.e("Sam Database Error","updateNPATriggerHitCount " + ex.getMessage());
            }
            finally
            {
                if (db.isOpen())
                    db.close();
            }
        }
        else
        {
            String[] whereArgs = new String[] { surveyId};

            ContentValues values = new ContentValues();
            values.put("Hit", hitCount);

            db = m_helper.getWritableDatabase();
            try
            {
                // The update matches on SurveyID alone, so every UPC row of that survey receives
                // the new count.
                db.update("NPATriggerHitCount", values, "SurveyID=?", whereArgs);
            } catch (Exception ex) {
                Log.e("Sam Database Error","updateNPATriggerHitCount " + ex.getMessage());
            } finally {
                if (db.isOpen())
                    db.close();
            }
        }

    }

    /**
     * Groups NPA hit rows by survey. Rows (S1, u1, 1) and (S1, u2, 2) give S1 -> [u1:1, u2:2].
     */
    public HashMap<String, ArrayList<NPAData>> getNPATriggerHitData(){

        HashMap<String, ArrayList<NPAData>> hitCountData = new HashMap<String, ArrayList<NPAData>>();
        SQLiteDatabase db = m_helper.getReadableDatabase();

        Cursor cursor = db.query("NPATriggerHitCount", new String[] {"SurveyID", "UPC", "Hit"}, null,null,
                null, null, null);

        try {
            while (cursor.moveToNext()) {
                NPAData npaData = new NPAData();
                String surveyId = cursor.getString(cursor.getColumnIndex("SurveyID"));
                String upc = cursor.getString(cursor.getColumnIndex("UPC"));
                Integer hitCount = cursor.getInt(cursor.getColumnIndex("Hit"));
                npaData.upc = upc;
                npaData.count = hitCount;
                if(hitCountData.containsKey(surveyId)){
                    hitCountData.get(surveyId).add(npaData);
                }else{
                    ArrayList<NPAData> npaDatas = new ArrayList<NPAData>();
                    npaDatas.add(npaData);
                    hitCountData.put(surveyId, npaDatas);
                }
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","getNPATriggerHitData " + ex.getMessage());
        } finally {
            cursor.close();
            if (db.isOpen())
                db.close();
        }

        return hitCountData;
    }

    /**
     * Returns the AllTriggers Hits of the first row for the survey, or 0 when there is no row or
     * the read fails.
     */
    public int getTriggerHitData(String surveyID){
        SQLiteDatabase db = m_helper.getReadableDatabase();

        String[] columns = { "Hits" };
        Cursor c = db.query("AllTriggers", columns, "SurveyId = ?", new String[]{surveyID}, null, null, null);

        int numHits = 0;
        try {
            if(c.moveToFirst()){
                numHits = c.getInt(c.getColumnIndex("Hits"));
            }
        } catch (Exception ex) {
            Log.e("Sam Database Error","getTriggerHitData " + ex.getMessage());
        } finally {
            c.close();
            if (db.isOpen())
                db.close();
        }
        return numHits;
    }


    /**
     * Read-modify-write on two separate connections: a stored 2 becomes 3. With MaxOcc 3, the
     * trigger queries then exclude the survey, because Hits < MaxOcc no longer holds.
     */
    public void updateTriggerHitCount(String surveyId){
        SQLiteDatabase db;
        String[] whereArgs = new String[] { surveyId };
        int prevHits = getTriggerHitData(surveyId);
        prevHits++;
        ContentValues values = new ContentValues();
        values.put("Hits", prevHits);

        db = m_helper.getWritableDatabase();
        try
        {
            db.update("AllTriggers", values, "SurveyID=?", whereArgs);
        }
        catch (Exception ex)
        {
            Log.e("Sam Database Error","updateTriggerHitCount " + ex.getMessage());
        }
        finally
        {
            if (db.isOpen())
                db.close();
        }

    }

    /**
     * Rebuilds the trigger tables from the downloaded list in one transaction, then prunes expired
     * AllTriggers rows on a separate connection. Hits counts and NPA flags start over, because the
     * tables are emptied first.
     */
    public void saveTriggers(List<SurveyTriggersInfo> triggers) {
        long startTime = System.currentTimeMillis();
        Log.d("remotesurveydownload", "start");
        SQLiteDatabase db = m_helper.getWritableDatabase();

        try {
            // Wiping and reloading in one transaction means a failure rolls back to the previous
            // triggers instead of leaving the tables half loaded.
            db.beginTransaction();
            //delete all existing triggers
            deleteExistingTriggers(db);

            //insert all triggers into AllTriggers
            saveInAllTriggers(triggers, db);

            //insert into combo, store, or upc tables
            for (SurveyTriggersInfo trigger: triggers) {
                // Deleted triggers get no instance rows. The table wipe above already removed
                // whatever they had.
                if(!trigger.deleted) {
                    // Routing: stores and UPCs go to ComboStores plus ComboUPCs, stores only go to
                    // StoreTriggers, and UPCs only go to BarcodeTriggers. A trigger with neither
                    // gets just its AllTriggers row and can match no query.
                    if (trigger.json.tstores.size() > 0 && trigger.json.getAllUpc().size() > 0) {
                        for (String store: trigger.json.tstores) {
                            saveInstanceSurvey("ComboStores", trigger.surveyId, store, null, db);
                        }
                        for (String barcode: trigger.json.getAllUpc()) {
                            saveInstanceSurvey("ComboUPCs", trigger.surveyId, null, barcode, db);
                        }
                    } else if (trigger.json.tstores.size() > 0 && trigger.json.getAllUpc().size() == 0) {
                        for (String store: trigger.json.tstores) {
                            saveInstanceSurvey("StoreTriggers", trigger.surveyId, store, null, db);
                        }
                    } else if (trigger.json.getAllUpc().size() > 0 && trigger.json.tstores.size() == 0) {
                        for (String barcode: trigger.json.getAllUpc()) {
                            saveInstanceSurvey("BarcodeTriggers", trigger.surveyId, null, barcode, db);
                        }
                    }
                }
            }
            // Skipped when any step throws, so endTransaction rolls back the whole reload.
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.e("Sam Database Error", "Failed to insert items!", ex);
        } finally {
            db.endTransaction();
            if (db.isOpen())
                db.close();
        }
        // Runs after the commit and on its own connection, so expired rows are pruned even from
        // triggers just saved.
        deleteExpiredSurveys("AllTriggers");
        Log.d("Performance", "saveTriggers took: " + (System.currentTimeMillis() - startTime));
        Log.d("remotesurveydownload", "end");
    }



    /**
     * Deletes rows of the given table for this survey whose UPC is no longer in the trigger's UPC
     * list. Each deletion opens and closes its own writable connection.
     */
    public void checkAndDeleteUpcTriggers(String table, SurveyTriggersInfo upcTrigger){
        SQLiteDatabase db = m_helper.getReadableDatabase();
        List<String> upcs = new ArrayList<>();
        Cursor c = db.query(table, new String[]{"UPC"}, "SurveyId = ?", new String[]{upcTrigger.surveyId}, null, null, null);
        try {
            while(c.moveToNext()){
                upcs.add(c.getString(c.getColumnIndex("UPC")));
            }
            for(String upc: upcs){
                // getAllUpc is called once for each stored UPC. A stored "X" missing from the
                // current list is deleted, while UPCs only in the current list are not added here.
                if(!upcTrigger.json.getAllUpc().contains(upc)){
                    SQLiteDatabase dbW = m_helper.getWritableDatabase();
                    Log.d("Database", String.format("Deleting SurveyId %s for UPC %s", upcTrigger.surveyId, upc));
                    try {
                        dbW.delete(table, "SurveyId = ? and UPC = ?", new String[]{upcTrigger.surveyId, upc});
                    }catch (Exception ex){
                        Log.e("combotriggers error", ex.getMessage());
                    }finally {
                        if(dbW.isOpen()){
                            dbW.close();
                        }
                    }
                }
            }
        }catch (Exception e){
            Log.e("database error", "getting upcs" + e.getMessage());
        }
    }

    /**
     * Deletes rows of the given table for this survey whose NNI is no longer among the trigger's
     * stores, one writable connection per deletion.
     */
    public void checkAndDeleteStoreTriggers(String table, SurveyTriggersInfo storeTrigger){
        SQLiteDatabase db = m_helper.getReadableDatabase();
        List<String> nnis = new ArrayList<>();
        Cursor c = db.query(table, new String[]{"NNI"}, "SurveyId = ?", new String[]{storeTrigger.surveyId}, null, null, null);
        try {
            while(c.moveToNext()){
                nnis.add(c.getString(c.getColumnIndex("NNI")));
            }
            for(String nni: nnis){
                if(!storeTrigger.json.tstores.contains(nni)){
                    SQLiteDatabase dbW = m_helper.getWritableDatabase();
                    Log.d("Database", String.format("Deleting SurveyId %s for Store NNI %s", storeTrigger.surveyId, nni));
                    try {
                        dbW.delete(table, "SurveyId = ? and NNI = ?", new String[]{storeTrigger.surveyId, nni});
                    } catch (Exception e) {
                        Log.e("DatabaseError", e.getMessage());
                    } finally {
                        if (dbW.isOpen()) {
                            dbW.close();
                        }
                    }
                }
            }
        }catch (Exception ex){
            Log.e("Sam Database Error","getStores " + ex.getMessage());
        }
    }

    /**
     * Picks which tables to prune from the same store and UPC test that saveTriggers uses. Combos
     * are pruned in a table named ComboTriggers, and a trigger with neither list is left alone.
     */
    public void checkForDeletedTriggers(List<SurveyTriggersInfo> allTriggers){
        for (SurveyTriggersInfo trigger: allTriggers) {
            if(trigger.json.tstores.size() > 0 && trigger.json.getAllUpc().size() > 0){
                checkAndDeleteStoreTriggers("ComboTriggers", trigger);
                checkAndDeleteUpcTriggers("ComboTriggers", trigger);
            } else if (trigger.json.tstores.size() > 0 && trigger.json.getAllUpc().size() == 0){
                checkAndDeleteStoreTriggers("StoreTriggers", trigger);
            } else if (trigger.json.getAllUpc().size() > 0 && trigger.json.tstores.size() == 0){
                checkAndDeleteUpcTriggers("BarcodeTriggers", trigger);
            }
        }
    }

    /**
     * Empties the five trigger tables on the caller's connection without closing it. An error
     * stops the remaining deletes and is logged, not rethrown, so saveTriggers' transaction still
     * goes on to commit.
     */
    public void deleteExistingTriggers(SQLiteDatabase db){
        try {
            db.execSQL("DELETE FROM AllTriggers");
            db.execSQL("DELETE FROM ComboStores");
            db.execSQL("DELETE FROM ComboUPCs");
            db.execSQL("DELETE FROM StoreTriggers");
            db.execSQL("DELETE FROM BarcodeTriggers");
        } catch (Exception ex){
            Log.e("Sam Database Error", "updateTriggers " + ex.getMessage());
        }
    }
}
