/*
 * Declares the Room database that maps eighteen entity classes at schema version 14, exposes two
 * DAOs whose implementations Room generates, and defines one Migration per version step from 1 up
 * to 14. Room chains these steps in ascending order: a device holding version 11 runs
 * MIGRATION_11_12, then MIGRATION_12_13, then MIGRATION_13_14, and checks the resulting tables
 * against the entity definitions once the chain ends. The steps from 1 to 8 carry no SQL, step 8
 * to 9 rebuilds every table inside one explicit transaction, step 9 to 10 drops ten trigger
 * tables, and the later steps reshape ActiveTrip, add columns or create InvalidBarcodes. No state
 * is shared between the migrations beyond the database they receive.
 */
package com.eldavik.ncpmobile.database;

import android.util.Log;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.eldavik.ncpmobile.models.database.entities.ActiveTripEntity;
import com.eldavik.ncpmobile.models.database.entities.BarcodeEntity;
import com.eldavik.ncpmobile.models.database.entities.CardTypeEntity;
import com.eldavik.ncpmobile.models.database.entities.CodeBookItemEntity;
import com.eldavik.ncpmobile.models.database.entities.CouponSourceTypeEntity;
import com.eldavik.ncpmobile.models.database.entities.FavoriteStoreEntity;
import com.eldavik.ncpmobile.models.database.entities.FeedbackCategoryEntity;
import com.eldavik.ncpmobile.models.database.entities.GameStatusEntity;
import com.eldavik.ncpmobile.models.database.entities.LoyaltyCardEntity;
import com.eldavik.ncpmobile.models.database.entities.MessageEntity;
import com.eldavik.ncpmobile.models.database.entities.MethodOfPaymentTypeEntity;
import com.eldavik.ncpmobile.models.database.entities.PanelistComplianceEntity;
import com.eldavik.ncpmobile.models.database.entities.ProductUseEntity;
import com.eldavik.ncpmobile.models.database.entities.PromotionTypeEntity;
import com.eldavik.ncpmobile.models.database.entities.ShopperEntity;
import com.eldavik.ncpmobile.models.database.entities.StoreEntity;
import com.eldavik.ncpmobile.models.database.entities.SurveyEntity;
import com.eldavik.ncpmobile.models.database.entities.TripEntity;

/**
 * The version number here must equal the end version of the last migration step (13 to 14),
 * because Room needs a complete path from any older on-device version to this value before it
 * opens the database.
 */
@Database(entities = {
        SurveyEntity.class,
        StoreEntity.class,
        FavoriteStoreEntity.class,
        ActiveTripEntity.class,
        ShopperEntity.class,
        CodeBookItemEntity.class,
        FeedbackCategoryEntity.class,
        PromotionTypeEntity.class,
        ProductUseEntity.class,
        MethodOfPaymentTypeEntity.class,
        CardTypeEntity.class,
        CouponSourceTypeEntity.class,
        LoyaltyCardEntity.class,
        TripEntity.class,
        MessageEntity.class,
        PanelistComplianceEntity.class,
        GameStatusEntity.class,
        BarcodeEntity.class},
        version = 14)

public abstract class NcpMobileDatabase extends RoomDatabase {

    // Room generates the body of this and the next accessor at build time, so both DAOs work
    // against the same underlying database connection.
    public abstract NcpMobileDao ncpMobileDao();
    public abstract InvalidBarcodesDao invalidBarcodesDao();
    // Fixed name kept as a public constant so every caller that builds or refers to the database
    // uses the same string.
    public static final String NAME = "NCPMobileDatabase";

    // The body is empty, so this step only moves the stored version from 1 to 2 with the tables
    // untouched; the same holds for every step up to 7 to 8.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    // Rebuilds every table through a copy so the schema matches the current entities
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // One explicit transaction wraps all twenty-seven table rebuilds, so either every
            // table is rebuilt or, if any statement throws, none of them is.
            database.beginTransaction();
            try {

                // Each block keeps the same order: create the copy, copy rows into it, drop the
                // original, then rename; the rename must follow the drop because the original name
                // is still taken until then. Only TripString is copied here, so rows get new
                // autoincrement ids, e.g. old ids 5 and 9 become 1 and 2.
                database.execSQL("CREATE TABLE TripsCopy (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, TripString TEXT NOT NULL)");
                database.execSQL("INSERT INTO TripsCopy (TripString) SELECT TripString FROM Trips");
                database.execSQL("DROP TABLE Trips");
                database.execSQL("ALTER TABLE TripsCopy RENAME TO Trips");

                // The composite key is SurveyId, UPC, NNI; a plain INSERT that meets two old rows
                // sharing that key throws, which sends control to the catch and rolls back the
                // whole step.
                database.execSQL("CREATE TABLE IF NOT EXISTS TriggeredCombosCopy (SurveyId TEXT NOT NULL,NNI TEXT NOT NULL,UPC TEXT NOT NULL,Hits INTEGER NOT NULL,PRIMARY KEY(SurveyId, UPC, NNI))");
                database.execSQL("INSERT INTO TriggeredCombosCopy (SurveyId, NNI, UPC, Hits) SELECT SurveyId, NNI, UPC, Hits FROM TriggeredCombos");
                database.execSQL("DROP TABLE TriggeredCombos");
                database.execSQL("ALTER TABLE TriggeredCombosCopy RENAME TO TriggeredCombos");

                // Keyed by SurveyID alone, so the old table may hold at most one row per survey
                // for this copy to succeed.
                database.execSQL("CREATE TABLE IF NOT EXISTS TriggerHitCountCopy (SurveyID TEXT NOT NULL,Hit INTEGER NOT NULL,PRIMARY KEY(SurveyID))");
                database.execSQL("INSERT INTO TriggerHitCountCopy (SurveyID, Hit) SELECT SurveyID, Hit FROM TriggerHitCount");
                database.execSQL("DROP TABLE TriggerHitCount");
                database.execSQL("ALTER TABLE TriggerHitCountCopy RENAME TO TriggerHitCount");

                // The _id column is listed on both sides, so existing row ids are kept rather than
                // renumbered.
                database.execSQL("CREATE TABLE IF NOT EXISTS TriggerDataCopy (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,Adt TEXT,Edt TEXT,Ecrit TEXT,ConsRule TEXT,MaxOcc INTEGER NOT NULL,Hits INTEGER NOT NULL,IsNPA INTEGER NOT NULL,Deleted INTEGER NOT NULL,Status INTEGER NOT NULL,SurveyID TEXT)");
                database.execSQL("INSERT INTO TriggerDataCopy (_id, Adt, Edt, Ecrit, ConsRule, MaxOcc, Hits, IsNPA, Deleted, Status, SurveyID) SELECT _id, Adt, Edt, Ecrit, ConsRule, MaxOcc, Hits, IsNPA, Deleted, Status, SurveyID FROM TriggerData");
                database.execSQL("DROP TABLE TriggerData");
                database.execSQL("ALTER TABLE TriggerDataCopy RENAME TO TriggerData");

                // Surveys keep their _id values as well; NativeRendering and Priority are NOT
                // NULL, so an old row holding NULL in either fails the copy.
                database.execSQL("CREATE TABLE IF NOT EXISTS SurveysCopy (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,Name TEXT,Url TEXT,ExpirationDate TEXT,Type TEXT,NativeRendering INTEGER NOT NULL,ImageBaseUrl TEXT,Priority INTEGER NOT NULL)");
                database.execSQL("INSERT INTO SurveysCopy (_id, Name, Url, ExpirationDate, Type, NativeRendering, ImageBaseUrl, Priority) SELECT _id, Name, Url, ExpirationDate, Type, NativeRendering, ImageBaseUrl, Priority FROM Surveys");
                database.execSQL("DROP TABLE Surveys");
                database.execSQL("ALTER TABLE SurveysCopy RENAME TO Surveys");

                // Stores carries receipt_eligible, which the FavoriteStores copy further down does
                // not have.
                database.execSQL("CREATE TABLE IF NOT EXISTS StoresCopy (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,PanelistId TEXT,storeName TEXT,nniCode TEXT,storeInd TEXT,isPriceRequired INTEGER NOT NULL,receipt_eligible INTEGER NOT NULL,favorite INTEGER NOT NULL)");
                database.execSQL("INSERT INTO StoresCopy (_id, PanelistId, storeName, nniCode, storeInd, isPriceRequired, receipt_eligible, favorite) SELECT _id, PanelistId, storeName, nniCode, storeInd, isPriceRequired, receipt_eligible, favorite FROM Stores");
                database.execSQL("DROP TABLE Stores");
                database.execSQL("ALTER TABLE StoresCopy RENAME TO Stores");

                // One row per SurveyId and NNI pair; duplicates in the old table make this INSERT
                // throw.
                database.execSQL("CREATE TABLE IF NOT EXISTS StoreTriggersCopy (SurveyId TEXT NOT NULL,NNI TEXT NOT NULL,Hits INTEGER NOT NULL,PRIMARY KEY(SurveyId, NNI))");
                database.execSQL("INSERT INTO StoreTriggersCopy (SurveyId, NNI, Hits) SELECT SurveyId, NNI, Hits FROM StoreTriggers");
                database.execSQL("DROP TABLE StoreTriggers");
                database.execSQL("ALTER TABLE StoreTriggersCopy RENAME TO StoreTriggers");

                // DOB may be NULL while DOBYear may not, so an old row with a NULL DOBYear breaks
                // the NOT NULL constraint and aborts the step.
                database.execSQL("CREATE TABLE IF NOT EXISTS ShoppersCopy (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,Name TEXT,DOB INTEGER,DOBYear INTEGER NOT NULL,Gender TEXT)");
                database.execSQL("INSERT INTO ShoppersCopy (_id, Name, DOB, DOBYear, Gender) SELECT _id, Name, DOB, DOBYear, Gender FROM Shoppers");
                database.execSQL("DROP TABLE Shoppers");
                database.execSQL("ALTER TABLE ShoppersCopy RENAME TO Shoppers");

                // SortOrder is the only nullable integer here; PromoToken is both NOT NULL and the
                // primary key.
                database.execSQL("CREATE TABLE IF NOT EXISTS PromotionTypesCopy (PromoToken TEXT NOT NULL,Description TEXT,Type INTEGER NOT NULL,SortOrder INTEGER,PRIMARY KEY(PromoToken))");
                database.execSQL("INSERT INTO PromotionTypesCopy (PromoToken, Description, Type, SortOrder) SELECT PromoToken, Description, Type, SortOrder FROM PromotionTypes");
                database.execSQL("DROP TABLE PromotionTypes");
                database.execSQL("ALTER TABLE PromotionTypesCopy RENAME TO PromotionTypes");

                // Token is the primary key, so the old table must hold each token once.
                database.execSQL("CREATE TABLE IF NOT EXISTS ProductUsesCopy (Token TEXT NOT NULL,Description TEXT,PRIMARY KEY(Token))");
                database.execSQL("INSERT INTO ProductUsesCopy (Token, Description) SELECT Token, Description FROM ProductUses");
                database.execSQL("DROP TABLE ProductUses");
                database.execSQL("ALTER TABLE ProductUsesCopy RENAME TO ProductUses");

                // Ids are copied explicitly, so PanelistCompliance rows keep their _id values.
                database.execSQL("CREATE TABLE IF NOT EXISTS PanelistComplianceCopy (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,Description TEXT,PictureURL TEXT,Score INTEGER NOT NULL,StatusBarPercentage INTEGER NOT NULL)");
                database.execSQL("INSERT INTO PanelistComplianceCopy (_id, Description, PictureURL, Score, StatusBarPercentage) SELECT _id, Description, PictureURL, Score, StatusBarPercentage FROM PanelistCompliance");
                database.execSQL("DROP TABLE PanelistCompliance");
                database.execSQL("ALTER TABLE PanelistComplianceCopy RENAME TO PanelistCompliance");

                // Column order in the new table differs from the others, but the INSERT names
                // every column, so values land in the right place.
                database.execSQL("CREATE TABLE IF NOT EXISTS MethodOfPaymentTypesCopy (HasCardTypes INTEGER NOT NULL,Name TEXT,Token TEXT NOT NULL,PRIMARY KEY(Token))");
                database.execSQL("INSERT INTO MethodOfPaymentTypesCopy (HasCardTypes, Name, Token) SELECT HasCardTypes, Name, Token FROM MethodOfPaymentTypes");
                database.execSQL("DROP TABLE MethodOfPaymentTypes");
                database.execSQL("ALTER TABLE MethodOfPaymentTypesCopy RENAME TO MethodOfPaymentTypes");

                // This is the only copy using INSERT OR IGNORE: when two old rows share a
                // messageId, the first one copied stays and later ones are skipped instead of
                // failing the transaction.
                database.execSQL("CREATE TABLE IF NOT EXISTS MessagesCopy (messageId INTEGER NOT NULL,messageDate TEXT,langId TEXT,title TEXT,isRead INTEGER NOT NULL,message TEXT,PRIMARY KEY(messageId))");
                database.execSQL("INSERT OR IGNORE INTO MessagesCopy (messageId, messageDate, langId, title, isRead) SELECT messageId, messageDate, langId, title, isRead FROM Messages");
                database.execSQL("DROP TABLE Messages");
                database.execSQL("ALTER TABLE MessagesCopy RENAME TO Messages");

                // Token is the key; a NULL Token in the old table would fail the NOT NULL
                // constraint.
                database.execSQL("CREATE TABLE IF NOT EXISTS LoyaltyCardsCopy (Name TEXT,Token TEXT NOT NULL,PRIMARY KEY(Token))");
                database.execSQL("INSERT INTO LoyaltyCardsCopy (Name, Token) SELECT Name, Token FROM LoyaltyCards");
                database.execSQL("DROP TABLE LoyaltyCards");
                database.execSQL("ALTER TABLE LoyaltyCardsCopy RENAME TO LoyaltyCards");

                // GameStatus rows keep their ids and the HasGameStatus flag.
                database.execSQL("CREATE TABLE IF NOT EXISTS GameStatusCopy (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,HasGameStatus INTEGER NOT NULL)");
                database.execSQL("INSERT INTO GameStatusCopy (_id, HasGameStatus) SELECT _id, HasGameStatus FROM GameStatus");
                database.execSQL("DROP TABLE GameStatus");
                database.execSQL("ALTER TABLE GameStatusCopy RENAME TO GameStatus");

                // _id is not copied here, so categories receive fresh autoincrement ids in the
                // order SQLite returns the old rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS FeedbackCategoriesCopy (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,CategoryCode INTEGER NOT NULL,Description TEXT)");
                database.execSQL("INSERT INTO FeedbackCategoriesCopy (CategoryCode, Description) SELECT CategoryCode, Description FROM FeedbackCategories");
                database.execSQL("DROP TABLE FeedbackCategories");
                database.execSQL("ALTER TABLE FeedbackCategoriesCopy RENAME TO FeedbackCategories");

                // Same store columns as Stores minus receipt_eligible, with _id kept.
                database.execSQL("CREATE TABLE IF NOT EXISTS FavoriteStoresCopy (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,PanelistId TEXT,storeName TEXT,nniCode TEXT,storeInd TEXT,isPriceRequired INTEGER NOT NULL,favorite INTEGER NOT NULL)");
                database.execSQL("INSERT INTO FavoriteStoresCopy (_id, PanelistId, storeName, nniCode, storeInd, isPriceRequired, favorite) SELECT _id, PanelistId, storeName, nniCode, storeInd, isPriceRequired, favorite FROM FavoriteStores");
                database.execSQL("DROP TABLE FavoriteStores");
                database.execSQL("ALTER TABLE FavoriteStoresCopy RENAME TO FavoriteStores");

                // Keyed by SurveyId and Deal together.
                database.execSQL("CREATE TABLE IF NOT EXISTS DealTriggersCopy (SurveyId TEXT NOT NULL,Deal TEXT NOT NULL,Hits INTEGER NOT NULL,PRIMARY KEY(SurveyId, Deal))");
                database.execSQL("INSERT INTO DealTriggersCopy (SurveyId, Deal, Hits) SELECT SurveyId, Deal, Hits FROM DealTriggers");
                database.execSQL("DROP TABLE DealTriggers");
                database.execSQL("ALTER TABLE DealTriggersCopy RENAME TO DealTriggers");

                // Source is the primary key and Name may be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS CouponSourceTypeCopy (Name TEXT,Source TEXT NOT NULL,PRIMARY KEY(Source))");
                database.execSQL("INSERT INTO CouponSourceTypeCopy (Name, Source) SELECT Name, Source FROM CouponSourceType");
                database.execSQL("DROP TABLE CouponSourceType");
                database.execSQL("ALTER TABLE CouponSourceTypeCopy RENAME TO CouponSourceType");

                // The table has only key columns, so each SurveyId and UPC pair can appear once.
                database.execSQL("CREATE TABLE IF NOT EXISTS ComboUPCsCopy (SurveyId TEXT NOT NULL,UPC TEXT NOT NULL,PRIMARY KEY(SurveyId, UPC))");
                database.execSQL("INSERT INTO ComboUPCsCopy (SurveyId, UPC) SELECT SurveyId, UPC FROM ComboUPCs");
                database.execSQL("DROP TABLE ComboUPCs");
                database.execSQL("ALTER TABLE ComboUPCsCopy RENAME TO ComboUPCs");

                // Same layout and key as TriggeredCombos, rebuilt the same way.
                database.execSQL("CREATE TABLE IF NOT EXISTS ComboTriggersCopy (SurveyId TEXT NOT NULL,NNI TEXT NOT NULL,UPC TEXT NOT NULL,Hits INTEGER NOT NULL,PRIMARY KEY(SurveyId, UPC, NNI))");
                database.execSQL("INSERT INTO ComboTriggersCopy (SurveyId, NNI, UPC, Hits) SELECT SurveyId, NNI, UPC, Hits FROM ComboTriggers");
                database.execSQL("DROP TABLE ComboTriggers");
                database.execSQL("ALTER TABLE ComboTriggersCopy RENAME TO ComboTriggers");

                // Only the SurveyId and NNI key pair is stored.
                database.execSQL("CREATE TABLE IF NOT EXISTS ComboStoresCopy (SurveyId TEXT NOT NULL,NNI TEXT NOT NULL,PRIMARY KEY(SurveyId, NNI))");
                database.execSQL("INSERT INTO ComboStoresCopy (SurveyId, NNI) SELECT SurveyId, NNI FROM ComboStores");
                database.execSQL("DROP TABLE ComboStores");
                database.execSQL("ALTER TABLE ComboStoresCopy RENAME TO ComboStores");

                // ParentProductId and HasProducts are NOT NULL, while Barcode and PictureURL may
                // be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS CodeBookItemsCopy (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,Name TEXT,ParentProductId INTEGER NOT NULL,HasProducts INTEGER NOT NULL,Barcode TEXT,PictureURL TEXT)");
                database.execSQL("INSERT INTO CodeBookItemsCopy (_id, Name, ParentProductId, HasProducts, Barcode, PictureURL) SELECT _id, Name, ParentProductId, HasProducts, Barcode, PictureURL FROM CodeBookItems");
                database.execSQL("DROP TABLE CodeBookItems");
                database.execSQL("ALTER TABLE CodeBookItemsCopy RENAME TO CodeBookItems");

                // Token is the key, as in LoyaltyCards.
                database.execSQL("CREATE TABLE IF NOT EXISTS CardTypeCopy (Name TEXT,Token TEXT NOT NULL,PRIMARY KEY(Token))");
                database.execSQL("INSERT INTO CardTypeCopy (Name, Token) SELECT Name, Token FROM CardType");
                database.execSQL("DROP TABLE CardType");
                database.execSQL("ALTER TABLE CardTypeCopy RENAME TO CardType");

                // One row per SurveyId and UPC pair with its hit count.
                database.execSQL("CREATE TABLE IF NOT EXISTS BarcodeTriggersCopy (SurveyId TEXT NOT NULL,UPC TEXT NOT NULL,Hits INTEGER NOT NULL,PRIMARY KEY(SurveyId, UPC))");
                database.execSQL("INSERT INTO BarcodeTriggersCopy (SurveyId, UPC, Hits) SELECT SurveyId, UPC, Hits FROM BarcodeTriggers");
                database.execSQL("DROP TABLE BarcodeTriggers");
                database.execSQL("ALTER TABLE BarcodeTriggersCopy RENAME TO BarcodeTriggers");

                // SurveyId is the primary key, so each survey has at most one row of trigger
                // settings.
                database.execSQL("CREATE TABLE IF NOT EXISTS AllTriggersCopy (Adt TEXT,Edt TEXT,Ecrit TEXT,ConsRule TEXT,MaxOcc INTEGER NOT NULL,IsImdt INTEGER NOT NULL,Hits INTEGER NOT NULL,IsNPA INTEGER NOT NULL,Deleted INTEGER NOT NULL,Status INTEGER NOT NULL,SurveyId TEXT NOT NULL,SurveyJson TEXT,IsNlsn INTEGER NOT NULL,PRIMARY KEY(SurveyId))");
                database.execSQL("INSERT INTO AllTriggersCopy (Adt, Edt, Ecrit, ConsRule, MaxOcc, IsImdt, Hits, IsNPA, Deleted, Status, SurveyId, SurveyJson, IsNlsn) SELECT Adt, Edt, Ecrit, ConsRule, MaxOcc, IsImdt, Hits, IsNPA, Deleted, Status, SurveyId, SurveyJson, IsNlsn FROM AllTriggers");
                database.execSQL("DROP TABLE AllTriggers");
                database.execSQL("ALTER TABLE AllTriggersCopy RENAME TO AllTriggers");

                // _id is a primary key without AUTOINCREMENT, so existing ids are copied as they
                // are.
                database.execSQL("CREATE TABLE IF NOT EXISTS ActiveTripCopy (_id INTEGER NOT NULL,UsedFreqShopperCard INTEGER NOT NULL,UsedDoubleCoupons INTEGER NOT NULL,TripStarted INTEGER NOT NULL,StoreName TEXT,MainShopperInfo TEXT,AdditionalShoppersInfo TEXT,ScannedItemsInfo TEXT,TotalSpent INTEGER NOT NULL,StoreInfo TEXT,ShoppingDate TEXT,PRIMARY KEY(_id))");
                database.execSQL("INSERT INTO ActiveTripCopy (_id, UsedFreqShopperCard, UsedDoubleCoupons, TripStarted, StoreName, MainShopperInfo, AdditionalShoppersInfo, ScannedItemsInfo, TotalSpent, StoreInfo, ShoppingDate) SELECT _id, UsedFreqShopperCard, UsedDoubleCoupons, TripStarted, StoreName, MainShopperInfo, AdditionalShoppersInfo, ScannedItemsInfo, TotalSpent, StoreInfo, ShoppingDate FROM ActiveTrip");
                database.execSQL("DROP TABLE ActiveTrip");
                database.execSQL("ALTER TABLE ActiveTripCopy RENAME TO ActiveTrip");

                // Reached only after all the statements above succeed; without this call
                // endTransaction rolls everything back.
                database.setTransactionSuccessful();
            } catch (Throwable error) {
                // The error is logged and not rethrown, so the step returns normally while
                // endTransaction undoes every change made above.
                Log.e("DB_UPDATE", "Migration Failed: ", error);
            } finally {
                // Runs on both the success and the failure path so the transaction opened above is
                // always closed.
                database.endTransaction();
            }
        }
    };

    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // These ten tables are dropped outright with no copy, so their rows are lost; DROP
            // TABLE without IF EXISTS throws if any of them is absent at version 9.
            database.execSQL("DROP TABLE AllTriggers");
            database.execSQL("DROP TABLE TriggerData");
            database.execSQL("DROP TABLE StoreTriggers");
            database.execSQL("DROP TABLE BarcodeTriggers");
            database.execSQL("DROP TABLE DealTriggers");
            database.execSQL("DROP TABLE ComboTriggers");
            database.execSQL("DROP TABLE ComboUPCs");
            database.execSQL("DROP TABLE ComboStores");
            database.execSQL("DROP TABLE TriggeredCombos");
            database.execSQL("DROP TABLE TriggerHitCount");
        }
    };

    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // The rebuild changes TotalSpent from INTEGER to REAL and appends eleven columns;
            // SQLite cannot change a column type in place, hence the copy table.
            database.execSQL("CREATE TABLE IF NOT EXISTS ActiveTripCopy (_id INTEGER NOT NULL,UsedFreqShopperCard INTEGER NOT NULL,UsedDoubleCoupons INTEGER NOT NULL,TripStarted INTEGER NOT NULL,StoreName TEXT,MainShopperInfo TEXT,AdditionalShoppersInfo TEXT,ScannedItemsInfo TEXT,TotalSpent REAL NOT NULL,StoreInfo TEXT,ShoppingDate TEXT," +
                    "TriggeredBuiltInSurveys TEXT, " +
                    "CompletedSurveyIds TEXT, " +
                    "TriggeredTrpSurveys TEXT, " +
                    "PaymentMethod TEXT, " +
                    "CardType TEXT, " +
                    "FreqShopperCard TEXT, " +
                    "ProductUse TEXT, " +
                    "ReceiptId INTEGER NOT NULL, " +
                    "ReceiptImagePath TEXT, " +
                    "DataEntryChoice TEXT, " +
                    "LastScannedItemId INTEGER NOT NULL, " +
                    "PRIMARY KEY(_id))");

            // Only the old columns are copied, plus literal zeros for ReceiptId and
            // LastScannedItemId because both are NOT NULL without a default; the other new columns
            // start as NULL. An old TotalSpent of 12 is stored as 12.0 under the REAL column.
            database.execSQL("INSERT INTO ActiveTripCopy (_id, UsedFreqShopperCard, UsedDoubleCoupons, TripStarted, StoreName, MainShopperInfo, AdditionalShoppersInfo, ScannedItemsInfo, TotalSpent, StoreInfo, ShoppingDate,ReceiptId, LastScannedItemId) " +
                    "SELECT _id, UsedFreqShopperCard, UsedDoubleCoupons, TripStarted, StoreName, MainShopperInfo, AdditionalShoppersInfo, ScannedItemsInfo, TotalSpent, StoreInfo, ShoppingDate, 0, 0 FROM ActiveTrip");

            // Drop must precede the rename so the name ActiveTrip is free; unlike step 8 to 9,
            // this step opens no transaction of its own.
            database.execSQL("DROP TABLE ActiveTrip");
            database.execSQL("ALTER TABLE ActiveTripCopy RENAME TO ActiveTrip");
        }
    };

    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite only allows ADD COLUMN with NOT NULL when a default is given; every existing
            // row receives 0.
            database.execSQL("ALTER TABLE ActiveTrip ADD COLUMN TotalSpentWarningDismissed INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The four columns are nullable, so existing rows in both tables get NULL and no copy
            // is needed.
            database.execSQL("ALTER TABLE FavoriteStores ADD COLUMN storeChannel TEXT");
            database.execSQL("ALTER TABLE FavoriteStores ADD COLUMN storeChannelDescription TEXT");
            database.execSQL("ALTER TABLE Stores ADD COLUMN storeChannel TEXT");
            database.execSQL("ALTER TABLE Stores ADD COLUMN storeChannelDescription TEXT");
        }
    };

    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS makes this a no-op when the table is already there; with Barcode as
            // the sole primary key, each barcode can be stored once.
            database.execSQL("CREATE TABLE IF NOT EXISTS InvalidBarcodes " +
                    "(Barcode TEXT NOT NULL,PRIMARY KEY(Barcode))");
        }
    };
}
