/*
 * Defines the Room schema for the app's local SQLite database and the hooks that Room calls when
 * the database is opened. There are eighteen tables, among them surveys, stores, trips, shoppers,
 * lookup lists and invalid barcodes. createOpenHelper wraps a RoomOpenHelper delegate. That
 * delegate creates the tables on a fresh database, drops them for a destructive migration, and
 * after a migration checks every table against the expected column layout. The same table list
 * appears four times: in the CREATE and DROP statements, in the invalidation tracker and in
 * clearAllTables, so adding or renaming a table means changing all four. The two DAOs are built
 * lazily, once per database instance.
 */
package com.eldavik.ncpmobile.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of NcpMobileDatabase that fills in the schema, invalidation, clearing and DAO
 * factory hooks which RoomDatabase leaves abstract.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NcpMobileDatabase_Impl extends NcpMobileDatabase {
  // Holds the single DAO instance for this database. It is volatile so that the unlocked read in
  // ncpMobileDao sees either null or a fully constructed object, never a half-built one.
  private volatile NcpMobileDao _ncpMobileDao;

  // Lazily created like _ncpMobileDao and guarded by the same double-checked locking on this
  // instance.
  private volatile InvalidBarcodesDao _invalidBarcodesDao;

  // Builds the delegate, wraps it in a RoomOpenHelper callback, and asks the configured factory
  // for a helper. No database file is opened here; the callbacks below run when the helper first
  // opens the database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 14 passed to the Delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to decide whether to create, migrate or just open, then checks
    // the identity hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns marked NOT NULL here match the primitive fields that validation below flags as
        // notNull; TEXT columns without NOT NULL may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Surveys` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `Url` TEXT, `ExpirationDate` TEXT, `Type` TEXT, `NativeRendering` INTEGER NOT NULL, `ImageBaseUrl` TEXT, `Priority` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Stores` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeName` TEXT, `nniCode` TEXT, `storeNum` TEXT, `isPriceRequired` INTEGER NOT NULL, `storeLocation` TEXT, `favorite` INTEGER NOT NULL, `storeChannel` TEXT, `storeChannelDescription` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteStores` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeLocation` TEXT, `storeName` TEXT, `nniCode` TEXT, `storeNum` TEXT, `isPriceRequired` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `storeChannel` TEXT, `storeChannelDescription` TEXT)");
        // ActiveTrip has no AUTOINCREMENT: _id is a plain primary key with no Java-side default.
        // The row is addressed by whatever _id the entity carries, so saves with the same _id
        // target the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveTrip` (`_id` INTEGER NOT NULL, `UsedFreqShopperCard` INTEGER NOT NULL, `UsedDoubleCoupons` INTEGER NOT NULL, `TripStarted` INTEGER NOT NULL, `StoreName` TEXT, `MainShopperInfo` TEXT, `AdditionalShoppersInfo` TEXT, `ScannedItemsInfo` TEXT, `TotalSpent` REAL NOT NULL, `StoreInfo` TEXT, `ShoppingDate` TEXT, `TriggeredBuiltInSurveys` TEXT, `CompletedSurveyIds` TEXT, `TriggeredTrpSurveys` TEXT, `PaymentMethod` TEXT, `CardType` TEXT, `FreqShopperCard` TEXT, `ProductUse` TEXT, `ReceiptId` INTEGER NOT NULL, `ReceiptImagePath` TEXT, `DataEntryChoice` TEXT, `LastScannedItemId` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `TotalSpentWarningDismissed` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // DOB is a nullable INTEGER while DOBYear is NOT NULL, so a shopper can have a birth year
        // with no full date, but never the reverse at the schema level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Shoppers` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `DOB` INTEGER, `DOBYear` INTEGER NOT NULL, `Gender` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CodeBookItems` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `ParentProductId` INTEGER NOT NULL, `HasProducts` INTEGER NOT NULL, `Barcode` TEXT, `PictureURL` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackCategories` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CategoryCode` INTEGER NOT NULL, `Description` TEXT)");
        // Keyed by the text PromoToken rather than a numeric id, so two rows with the same token
        // cannot coexist; SortOrder is the only nullable integer here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PromotionTypes` (`PromoToken` TEXT NOT NULL, `Description` TEXT, `Type` INTEGER NOT NULL, `SortOrder` INTEGER, PRIMARY KEY(`PromoToken`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductUses` (`Token` TEXT NOT NULL, `Description` TEXT, PRIMARY KEY(`Token`))");
        // Column order here differs from the other token tables (Token comes last), which is
        // harmless because validation compares columns by name, not position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MethodOfPaymentTypes` (`HasCardTypes` INTEGER NOT NULL, `Name` TEXT, `Token` TEXT NOT NULL, PRIMARY KEY(`Token`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardType` (`Name` TEXT, `Token` TEXT NOT NULL, PRIMARY KEY(`Token`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CouponSourceType` (`Name` TEXT, `Source` TEXT NOT NULL, PRIMARY KEY(`Source`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyCards` (`Name` TEXT, `Token` TEXT NOT NULL, PRIMARY KEY(`Token`))");
        // TripString is NOT NULL, so inserting a trip whose string is null fails with a constraint
        // error instead of storing an empty row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Trips` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TripString` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Messages` (`messageId` INTEGER NOT NULL, `messageDate` TEXT, `langId` TEXT, `title` TEXT, `isRead` INTEGER NOT NULL, `message` TEXT, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PanelistCompliance` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Description` TEXT, `PictureURL` TEXT, `Score` INTEGER NOT NULL, `StatusBarPercentage` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameStatus` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `HasGameStatus` INTEGER NOT NULL)");
        // The barcode itself is the primary key, so each barcode value can be stored at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InvalidBarcodes` (`Barcode` TEXT NOT NULL, PRIMARY KEY(`Barcode`))");
        // Room's own bookkeeping table, which holds the identity hash used on later opens to
        // confirm that the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to RoomOpenHelper at the end of
        // this delegate. If the two differ on a later open, Room refuses the file rather than use
        // it with the wrong schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34e119489ee066db0a44935f22c734ba')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Surveys`");
        _db.execSQL("DROP TABLE IF EXISTS `Stores`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteStores`");
        _db.execSQL("DROP TABLE IF EXISTS `ActiveTrip`");
        _db.execSQL("DROP TABLE IF EXISTS `Shoppers`");
        _db.execSQL("DROP TABLE IF EXISTS `CodeBookItems`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedbackCategories`");
        _db.execSQL("DROP TABLE IF EXISTS `PromotionTypes`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductUses`");
        _db.execSQL("DROP TABLE IF EXISTS `MethodOfPaymentTypes`");
        _db.execSQL("DROP TABLE IF EXISTS `CardType`");
        _db.execSQL("DROP TABLE IF EXISTS `CouponSourceType`");
        _db.execSQL("DROP TABLE IF EXISTS `LoyaltyCards`");
        _db.execSQL("DROP TABLE IF EXISTS `Trips`");
        _db.execSQL("DROP TABLE IF EXISTS `Messages`");
        _db.execSQL("DROP TABLE IF EXISTS `PanelistCompliance`");
        _db.execSQL("DROP TABLE IF EXISTS `GameStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `InvalidBarcodes`");
        // mCallbacks is null when the builder was given no callbacks; each registered callback
        // hears about the destructive migration only after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that callbacks and the tracker, which run next, work against
        // this open connection.
        mDatabase = _db;
        // Sets up Room's change tracking on this connection; it must run before callbacks so that
        // writes they make are seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps for FTS tables so a migration can alter tables freely.
        // This schema declares no FTS tables, as the empty shadow table map shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity matches the eight Surveys columns; the key is the column name, and lookup
        // is by name.
        final HashMap<String, TableInfo.Column> _columnsSurveys = new HashMap<String, TableInfo.Column>(8);
        // The arguments are name, SQL type, notNull, position in the primary key (1 for the only
        // key column, 0 for none), default value (none) and the marker that the column comes from
        // an entity.
        _columnsSurveys.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("Url", new TableInfo.Column("Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("ExpirationDate", new TableInfo.Column("ExpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("NativeRendering", new TableInfo.Column("NativeRendering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("ImageBaseUrl", new TableInfo.Column("ImageBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("Priority", new TableInfo.Column("Priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Surveys expects no foreign keys and no indices, matching its CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveys = new TableInfo("Surveys", _columnsSurveys, _foreignKeysSurveys, _indicesSurveys);
        // Reads the table's actual columns, keys and indices from the open file.
        final TableInfo _existingSurveys = TableInfo.read(_db, "Surveys");
        // Any difference in a column's type, nullability or key position fails the whole
        // validation here.
        if (!_infoSurveys.equals(_existingSurveys)) {
          // The message names the table and its entity class, then prints expected and found
          // layouts. RoomOpenHelper turns a false result into an exception, so the open fails with
          // this text.
          return new RoomOpenHelper.ValidationResult(false, "Surveys(com.eldavik.ncpmobile.models.database.entities.SurveyEntity).\n"
                  + " Expected:\n" + _infoSurveys + "\n"
                  + " Found:\n" + _existingSurveys);
        }
        // Stores and FavoriteStores carry the same nine columns in a different order; since
        // comparison is by name, the order in each CREATE statement can differ without failing
        // validation.
        final HashMap<String, TableInfo.Column> _columnsStores = new HashMap<String, TableInfo.Column>(9);
        _columnsStores.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("nniCode", new TableInfo.Column("nniCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("storeNum", new TableInfo.Column("storeNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("isPriceRequired", new TableInfo.Column("isPriceRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("storeLocation", new TableInfo.Column("storeLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("storeChannel", new TableInfo.Column("storeChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("storeChannelDescription", new TableInfo.Column("storeChannelDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStores = new TableInfo("Stores", _columnsStores, _foreignKeysStores, _indicesStores);
        final TableInfo _existingStores = TableInfo.read(_db, "Stores");
        if (!_infoStores.equals(_existingStores)) {
          return new RoomOpenHelper.ValidationResult(false, "Stores(com.eldavik.ncpmobile.models.database.entities.StoreEntity).\n"
                  + " Expected:\n" + _infoStores + "\n"
                  + " Found:\n" + _existingStores);
        }
        // FavoriteStores is a separate table with its own autoincrement ids, so the same store can
        // have different _id values in the two tables.
        final HashMap<String, TableInfo.Column> _columnsFavoriteStores = new HashMap<String, TableInfo.Column>(9);
        _columnsFavoriteStores.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteStores.put("storeLocation", new TableInfo.Column("storeLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteStores.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteStores.put("nniCode", new TableInfo.Column("nniCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteStores.put("storeNum", new TableInfo.Column("storeNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteStores.put("isPriceRequired", new TableInfo.Column("isPriceRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteStores.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteStores.put("storeChannel", new TableInfo.Column("storeChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteStores.put("storeChannelDescription", new TableInfo.Column("storeChannelDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteStores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteStores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteStores = new TableInfo("FavoriteStores", _columnsFavoriteStores, _foreignKeysFavoriteStores, _indicesFavoriteStores);
        final TableInfo _existingFavoriteStores = TableInfo.read(_db, "FavoriteStores");
        if (!_infoFavoriteStores.equals(_existingFavoriteStores)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteStores(com.eldavik.ncpmobile.models.database.entities.FavoriteStoreEntity).\n"
                  + " Expected:\n" + _infoFavoriteStores + "\n"
                  + " Found:\n" + _existingFavoriteStores);
        }
        // Capacity 25 matches the 25 ActiveTrip columns checked below; adding a column to the
        // CREATE statement without adding it here fails validation after a migration.
        final HashMap<String, TableInfo.Column> _columnsActiveTrip = new HashMap<String, TableInfo.Column>(25);
        // Key position 1 with notNull true matches the explicit PRIMARY KEY(_id) with NOT NULL in
        // the CREATE statement.
        _columnsActiveTrip.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("UsedFreqShopperCard", new TableInfo.Column("UsedFreqShopperCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("UsedDoubleCoupons", new TableInfo.Column("UsedDoubleCoupons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("TripStarted", new TableInfo.Column("TripStarted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("StoreName", new TableInfo.Column("StoreName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("MainShopperInfo", new TableInfo.Column("MainShopperInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("AdditionalShoppersInfo", new TableInfo.Column("AdditionalShoppersInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("ScannedItemsInfo", new TableInfo.Column("ScannedItemsInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TotalSpent, Latitude and Longitude are checked as non-null REAL columns, so a migration
        // must add them with NOT NULL.
        _columnsActiveTrip.put("TotalSpent", new TableInfo.Column("TotalSpent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("StoreInfo", new TableInfo.Column("StoreInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("ShoppingDate", new TableInfo.Column("ShoppingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("TriggeredBuiltInSurveys", new TableInfo.Column("TriggeredBuiltInSurveys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("CompletedSurveyIds", new TableInfo.Column("CompletedSurveyIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("TriggeredTrpSurveys", new TableInfo.Column("TriggeredTrpSurveys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("PaymentMethod", new TableInfo.Column("PaymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("CardType", new TableInfo.Column("CardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("FreqShopperCard", new TableInfo.Column("FreqShopperCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("ProductUse", new TableInfo.Column("ProductUse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("ReceiptId", new TableInfo.Column("ReceiptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("ReceiptImagePath", new TableInfo.Column("ReceiptImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("DataEntryChoice", new TableInfo.Column("DataEntryChoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("LastScannedItemId", new TableInfo.Column("LastScannedItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveTrip.put("TotalSpentWarningDismissed", new TableInfo.Column("TotalSpentWarningDismissed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveTrip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveTrip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveTrip = new TableInfo("ActiveTrip", _columnsActiveTrip, _foreignKeysActiveTrip, _indicesActiveTrip);
        final TableInfo _existingActiveTrip = TableInfo.read(_db, "ActiveTrip");
        if (!_infoActiveTrip.equals(_existingActiveTrip)) {
          return new RoomOpenHelper.ValidationResult(false, "ActiveTrip(com.eldavik.ncpmobile.models.database.entities.ActiveTripEntity).\n"
                  + " Expected:\n" + _infoActiveTrip + "\n"
                  + " Found:\n" + _existingActiveTrip);
        }
        // Shoppers has five columns, of which only _id and DOBYear must be non-null.
        final HashMap<String, TableInfo.Column> _columnsShoppers = new HashMap<String, TableInfo.Column>(5);
        _columnsShoppers.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppers.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false for DOB must match the CREATE statement, where DOB has no NOT NULL.
        _columnsShoppers.put("DOB", new TableInfo.Column("DOB", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppers.put("DOBYear", new TableInfo.Column("DOBYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppers.put("Gender", new TableInfo.Column("Gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppers = new TableInfo("Shoppers", _columnsShoppers, _foreignKeysShoppers, _indicesShoppers);
        final TableInfo _existingShoppers = TableInfo.read(_db, "Shoppers");
        if (!_infoShoppers.equals(_existingShoppers)) {
          return new RoomOpenHelper.ValidationResult(false, "Shoppers(com.eldavik.ncpmobile.models.database.entities.ShopperEntity).\n"
                  + " Expected:\n" + _infoShoppers + "\n"
                  + " Found:\n" + _existingShoppers);
        }
        // CodeBookItems stores ParentProductId and HasProducts as required integers; Barcode and
        // PictureURL may be null.
        final HashMap<String, TableInfo.Column> _columnsCodeBookItems = new HashMap<String, TableInfo.Column>(6);
        _columnsCodeBookItems.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeBookItems.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeBookItems.put("ParentProductId", new TableInfo.Column("ParentProductId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeBookItems.put("HasProducts", new TableInfo.Column("HasProducts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeBookItems.put("Barcode", new TableInfo.Column("Barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeBookItems.put("PictureURL", new TableInfo.Column("PictureURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCodeBookItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCodeBookItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCodeBookItems = new TableInfo("CodeBookItems", _columnsCodeBookItems, _foreignKeysCodeBookItems, _indicesCodeBookItems);
        final TableInfo _existingCodeBookItems = TableInfo.read(_db, "CodeBookItems");
        if (!_infoCodeBookItems.equals(_existingCodeBookItems)) {
          return new RoomOpenHelper.ValidationResult(false, "CodeBookItems(com.eldavik.ncpmobile.models.database.entities.CodeBookItemEntity).\n"
                  + " Expected:\n" + _infoCodeBookItems + "\n"
                  + " Found:\n" + _existingCodeBookItems);
        }
        // FeedbackCategories pairs an autoincrement id with a required CategoryCode.
        final HashMap<String, TableInfo.Column> _columnsFeedbackCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsFeedbackCategories.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackCategories.put("CategoryCode", new TableInfo.Column("CategoryCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackCategories.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackCategories = new TableInfo("FeedbackCategories", _columnsFeedbackCategories, _foreignKeysFeedbackCategories, _indicesFeedbackCategories);
        final TableInfo _existingFeedbackCategories = TableInfo.read(_db, "FeedbackCategories");
        if (!_infoFeedbackCategories.equals(_existingFeedbackCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedbackCategories(com.eldavik.ncpmobile.models.database.entities.FeedbackCategoryEntity).\n"
                  + " Expected:\n" + _infoFeedbackCategories + "\n"
                  + " Found:\n" + _existingFeedbackCategories);
        }
        // PromotionTypes has no numeric id; the token column carries the key.
        final HashMap<String, TableInfo.Column> _columnsPromotionTypes = new HashMap<String, TableInfo.Column>(4);
        // PromoToken is both notNull and key position 1, matching its NOT NULL in the CREATE
        // statement and the separate PRIMARY KEY clause.
        _columnsPromotionTypes.put("PromoToken", new TableInfo.Column("PromoToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTypes.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTypes.put("Type", new TableInfo.Column("Type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // SortOrder is checked as nullable, so a migration that adds it as NOT NULL would fail
        // here.
        _columnsPromotionTypes.put("SortOrder", new TableInfo.Column("SortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotionTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotionTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotionTypes = new TableInfo("PromotionTypes", _columnsPromotionTypes, _foreignKeysPromotionTypes, _indicesPromotionTypes);
        final TableInfo _existingPromotionTypes = TableInfo.read(_db, "PromotionTypes");
        if (!_infoPromotionTypes.equals(_existingPromotionTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "PromotionTypes(com.eldavik.ncpmobile.models.database.entities.PromotionTypeEntity).\n"
                  + " Expected:\n" + _infoPromotionTypes + "\n"
                  + " Found:\n" + _existingPromotionTypes);
        }
        // ProductUses, CardType and LoyaltyCards share the same pattern: a required text Token as
        // key plus one nullable text column.
        final HashMap<String, TableInfo.Column> _columnsProductUses = new HashMap<String, TableInfo.Column>(2);
        _columnsProductUses.put("Token", new TableInfo.Column("Token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductUses.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductUses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductUses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductUses = new TableInfo("ProductUses", _columnsProductUses, _foreignKeysProductUses, _indicesProductUses);
        final TableInfo _existingProductUses = TableInfo.read(_db, "ProductUses");
        if (!_infoProductUses.equals(_existingProductUses)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductUses(com.eldavik.ncpmobile.models.database.entities.ProductUseEntity).\n"
                  + " Expected:\n" + _infoProductUses + "\n"
                  + " Found:\n" + _existingProductUses);
        }
        // HasCardTypes is put into the map before the key column; since HashMap order is
        // irrelevant, the key position argument alone marks Token as the key.
        final HashMap<String, TableInfo.Column> _columnsMethodOfPaymentTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsMethodOfPaymentTypes.put("HasCardTypes", new TableInfo.Column("HasCardTypes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodOfPaymentTypes.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Token is the key even though it is the last column declared.
        _columnsMethodOfPaymentTypes.put("Token", new TableInfo.Column("Token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMethodOfPaymentTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMethodOfPaymentTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMethodOfPaymentTypes = new TableInfo("MethodOfPaymentTypes", _columnsMethodOfPaymentTypes, _foreignKeysMethodOfPaymentTypes, _indicesMethodOfPaymentTypes);
        final TableInfo _existingMethodOfPaymentTypes = TableInfo.read(_db, "MethodOfPaymentTypes");
        if (!_infoMethodOfPaymentTypes.equals(_existingMethodOfPaymentTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "MethodOfPaymentTypes(com.eldavik.ncpmobile.models.database.entities.MethodOfPaymentTypeEntity).\n"
                  + " Expected:\n" + _infoMethodOfPaymentTypes + "\n"
                  + " Found:\n" + _existingMethodOfPaymentTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsCardType = new HashMap<String, TableInfo.Column>(2);
        _columnsCardType.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardType.put("Token", new TableInfo.Column("Token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardType = new TableInfo("CardType", _columnsCardType, _foreignKeysCardType, _indicesCardType);
        final TableInfo _existingCardType = TableInfo.read(_db, "CardType");
        if (!_infoCardType.equals(_existingCardType)) {
          return new RoomOpenHelper.ValidationResult(false, "CardType(com.eldavik.ncpmobile.models.database.entities.CardTypeEntity).\n"
                  + " Expected:\n" + _infoCardType + "\n"
                  + " Found:\n" + _existingCardType);
        }
        // CouponSourceType is keyed by Source rather than Token, so a migration must keep that
        // column name.
        final HashMap<String, TableInfo.Column> _columnsCouponSourceType = new HashMap<String, TableInfo.Column>(2);
        _columnsCouponSourceType.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponSourceType.put("Source", new TableInfo.Column("Source", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCouponSourceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCouponSourceType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCouponSourceType = new TableInfo("CouponSourceType", _columnsCouponSourceType, _foreignKeysCouponSourceType, _indicesCouponSourceType);
        final TableInfo _existingCouponSourceType = TableInfo.read(_db, "CouponSourceType");
        if (!_infoCouponSourceType.equals(_existingCouponSourceType)) {
          return new RoomOpenHelper.ValidationResult(false, "CouponSourceType(com.eldavik.ncpmobile.models.database.entities.CouponSourceTypeEntity).\n"
                  + " Expected:\n" + _infoCouponSourceType + "\n"
                  + " Found:\n" + _existingCouponSourceType);
        }
        // LoyaltyCards mirrors CardType column for column but is checked as its own table name.
        final HashMap<String, TableInfo.Column> _columnsLoyaltyCards = new HashMap<String, TableInfo.Column>(2);
        _columnsLoyaltyCards.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCards.put("Token", new TableInfo.Column("Token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyCards = new TableInfo("LoyaltyCards", _columnsLoyaltyCards, _foreignKeysLoyaltyCards, _indicesLoyaltyCards);
        final TableInfo _existingLoyaltyCards = TableInfo.read(_db, "LoyaltyCards");
        if (!_infoLoyaltyCards.equals(_existingLoyaltyCards)) {
          return new RoomOpenHelper.ValidationResult(false, "LoyaltyCards(com.eldavik.ncpmobile.models.database.entities.LoyaltyCardEntity).\n"
                  + " Expected:\n" + _infoLoyaltyCards + "\n"
                  + " Found:\n" + _existingLoyaltyCards);
        }
        // Trips holds only an id and one required text column.
        final HashMap<String, TableInfo.Column> _columnsTrips = new HashMap<String, TableInfo.Column>(2);
        _columnsTrips.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true here matches TripString TEXT NOT NULL above.
        _columnsTrips.put("TripString", new TableInfo.Column("TripString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrips = new TableInfo("Trips", _columnsTrips, _foreignKeysTrips, _indicesTrips);
        final TableInfo _existingTrips = TableInfo.read(_db, "Trips");
        if (!_infoTrips.equals(_existingTrips)) {
          return new RoomOpenHelper.ValidationResult(false, "Trips(com.eldavik.ncpmobile.models.database.entities.TripEntity).\n"
                  + " Expected:\n" + _infoTrips + "\n"
                  + " Found:\n" + _existingTrips);
        }
        // Messages uses messageId as a plain key with no AUTOINCREMENT, so ids come from the
        // stored messages themselves.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(6);
        _columnsMessages.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("messageDate", new TableInfo.Column("messageDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("langId", new TableInfo.Column("langId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isRead is a required integer, so every message row must carry a read flag.
        _columnsMessages.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("Messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "Messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "Messages(com.eldavik.ncpmobile.models.database.entities.MessageEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // PanelistCompliance requires Score and StatusBarPercentage; Description and PictureURL
        // may be null.
        final HashMap<String, TableInfo.Column> _columnsPanelistCompliance = new HashMap<String, TableInfo.Column>(5);
        _columnsPanelistCompliance.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelistCompliance.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelistCompliance.put("PictureURL", new TableInfo.Column("PictureURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelistCompliance.put("Score", new TableInfo.Column("Score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelistCompliance.put("StatusBarPercentage", new TableInfo.Column("StatusBarPercentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPanelistCompliance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPanelistCompliance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPanelistCompliance = new TableInfo("PanelistCompliance", _columnsPanelistCompliance, _foreignKeysPanelistCompliance, _indicesPanelistCompliance);
        final TableInfo _existingPanelistCompliance = TableInfo.read(_db, "PanelistCompliance");
        if (!_infoPanelistCompliance.equals(_existingPanelistCompliance)) {
          return new RoomOpenHelper.ValidationResult(false, "PanelistCompliance(com.eldavik.ncpmobile.models.database.entities.PanelistComplianceEntity).\n"
                  + " Expected:\n" + _infoPanelistCompliance + "\n"
                  + " Found:\n" + _existingPanelistCompliance);
        }
        // GameStatus holds one required integer flag alongside its autoincrement id.
        final HashMap<String, TableInfo.Column> _columnsGameStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsGameStatus.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameStatus.put("HasGameStatus", new TableInfo.Column("HasGameStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameStatus = new TableInfo("GameStatus", _columnsGameStatus, _foreignKeysGameStatus, _indicesGameStatus);
        final TableInfo _existingGameStatus = TableInfo.read(_db, "GameStatus");
        if (!_infoGameStatus.equals(_existingGameStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "GameStatus(com.eldavik.ncpmobile.models.database.entities.GameStatusEntity).\n"
                  + " Expected:\n" + _infoGameStatus + "\n"
                  + " Found:\n" + _existingGameStatus);
        }
        // The last table checked; a single-entry map because InvalidBarcodes has only its key
        // column.
        final HashMap<String, TableInfo.Column> _columnsInvalidBarcodes = new HashMap<String, TableInfo.Column>(1);
        // The barcode column is both non-null and the whole primary key.
        _columnsInvalidBarcodes.put("Barcode", new TableInfo.Column("Barcode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvalidBarcodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvalidBarcodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvalidBarcodes = new TableInfo("InvalidBarcodes", _columnsInvalidBarcodes, _foreignKeysInvalidBarcodes, _indicesInvalidBarcodes);
        final TableInfo _existingInvalidBarcodes = TableInfo.read(_db, "InvalidBarcodes");
        if (!_infoInvalidBarcodes.equals(_existingInvalidBarcodes)) {
          return new RoomOpenHelper.ValidationResult(false, "InvalidBarcodes(com.eldavik.ncpmobile.models.database.entities.BarcodeEntity).\n"
                  + " Expected:\n" + _infoInvalidBarcodes + "\n"
                  + " Found:\n" + _existingInvalidBarcodes);
        }
        // Reached only when all eighteen tables match; a null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "34e119489ee066db0a44935f22c734ba", "6673669a2b9f2237b1b6481a6eaa5a38");
    // The file name comes straight from the builder configuration, and the RoomOpenHelper callback
    // is attached so that the create, migrate and open hooks above run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory chosen in the builder decides which SQLite helper implementation opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Surveys","Stores","FavoriteStores","ActiveTrip","Shoppers","CodeBookItems","FeedbackCategories","PromotionTypes","ProductUses","MethodOfPaymentTypes","CardType","CouponSourceType","LoyaltyCards","Trips","Messages","PanelistCompliance","GameStatus","InvalidBarcodes");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main thread queries,
    // because the deletes and VACUUM block.
    super.assertNotMainThread();
    // Opening the writable database here triggers creation or migration first if this is the first
    // access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than _db directly so Room's change
      // tracking and transaction state stay in step.
      super.beginTransaction();
      // DELETE does not reset SQLite's AUTOINCREMENT counters. If Surveys held ids 1 to 5, the
      // next survey inserted after clearing gets id 6, not 1.
      _db.execSQL("DELETE FROM `Surveys`");
      _db.execSQL("DELETE FROM `Stores`");
      _db.execSQL("DELETE FROM `FavoriteStores`");
      _db.execSQL("DELETE FROM `ActiveTrip`");
      _db.execSQL("DELETE FROM `Shoppers`");
      _db.execSQL("DELETE FROM `CodeBookItems`");
      _db.execSQL("DELETE FROM `FeedbackCategories`");
      _db.execSQL("DELETE FROM `PromotionTypes`");
      _db.execSQL("DELETE FROM `ProductUses`");
      _db.execSQL("DELETE FROM `MethodOfPaymentTypes`");
      _db.execSQL("DELETE FROM `CardType`");
      _db.execSQL("DELETE FROM `CouponSourceType`");
      _db.execSQL("DELETE FROM `LoyaltyCards`");
      _db.execSQL("DELETE FROM `Trips`");
      _db.execSQL("DELETE FROM `Messages`");
      _db.execSQL("DELETE FROM `PanelistCompliance`");
      _db.execSQL("DELETE FROM `GameStatus`");
      _db.execSQL("DELETE FROM `InvalidBarcodes`");
      // Reached only if all eighteen deletes succeed; if any throws, this is skipped and
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back.
      super.endTransaction();
      // Forces a full write-ahead log checkpoint so deleted pages move into the main file; the
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, the
      // database is still in one here and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NcpMobileDao.class, NcpMobileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvalidBarcodesDao.class, InvalidBarcodesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public NcpMobileDao ncpMobileDao() {
    // Fast path: once the field is set, no thread takes the lock again.
    if (_ncpMobileDao != null) {
      return _ncpMobileDao;
    } else {
      // Locks on this, the same monitor used by invalidBarcodesDao, so creating either DAO waits
      // if the other is being created.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the first check and acquiring the lock. Without this, two instances could be built and
        // one returned to a caller would be lost.
        if(_ncpMobileDao == null) {
          _ncpMobileDao = new NcpMobileDao_Impl(this);
        }
        return _ncpMobileDao;
      }
    }
  }

  @Override
  public InvalidBarcodesDao invalidBarcodesDao() {
    if (_invalidBarcodesDao != null) {
      return _invalidBarcodesDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock keeps two racing first calls from each building an
        // InvalidBarcodesDao_Impl.
        if(_invalidBarcodesDao == null) {
          _invalidBarcodesDao = new InvalidBarcodesDao_Impl(this);
        }
        return _invalidBarcodesDao;
      }
    }
  }
}
