/*
 * Sets up the on-device SQLite store for survey trigger data through Room at schema version 10.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates the ten tables on a fresh
 * database, drops them on destructive migration, and checks each existing table against an
 * expected description on open. createInvalidationTracker watches the same ten tables so observers
 * hear about writes, and clearAllTables empties them in one transaction. surveyTriggerDao hands
 * out a single lazily built DAO. The table list is repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a new or renamed table must
 * be changed in all five or opening, observing or clearing will go wrong.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuiltInSurveyDatabase_Impl extends BuiltInSurveyDatabase {
  // Volatile so the double-checked read in surveyTriggerDao sees a fully constructed instance
  // without taking the lock on every call.
  private volatile SurveyTriggerDao _surveyTriggerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to Delegate is the schema version RoomOpenHelper compares with the file's
    // stored version to decide between create, migrate or destructive rebuild; the two strings
    // after the delegate are checked against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // TriggerData is the only table keyed by an autoincrementing integer, and its SurveyID may
        // be null, unlike every SurveyId column in the other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TriggerData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Adt` TEXT, `Edt` TEXT, `Ecrit` TEXT, `ConsRule` TEXT, `MaxOcc` INTEGER NOT NULL, `Hits` INTEGER NOT NULL, `IsNPA` INTEGER NOT NULL, `Deleted` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `SurveyID` TEXT)");
        // Keyed by SurveyId alone, so AllTriggers holds at most one row per survey and a second
        // insert with the same id conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AllTriggers` (`Adt` TEXT, `Edt` TEXT, `Ecrit` TEXT, `ConsRule` TEXT, `MaxOcc` INTEGER NOT NULL, `IsImdt` INTEGER NOT NULL, `Hits` INTEGER NOT NULL, `IsNPA` INTEGER NOT NULL, `Deleted` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `SurveyId` TEXT NOT NULL, `SurveyJson` TEXT, `IsNlsn` INTEGER NOT NULL, PRIMARY KEY(`SurveyId`))");
        // StoreTriggers, BarcodeTriggers and DealTriggers each allow one row per survey and second
        // key value, with a non-null Hits stored for that pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoreTriggers` (`SurveyId` TEXT NOT NULL, `NNI` TEXT NOT NULL, `Hits` INTEGER NOT NULL, PRIMARY KEY(`SurveyId`, `NNI`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BarcodeTriggers` (`SurveyId` TEXT NOT NULL, `UPC` TEXT NOT NULL, `Hits` INTEGER NOT NULL, PRIMARY KEY(`SurveyId`, `UPC`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DealTriggers` (`SurveyId` TEXT NOT NULL, `Deal` TEXT NOT NULL, `Hits` INTEGER NOT NULL, PRIMARY KEY(`SurveyId`, `Deal`))");
        // The key order here is SurveyId, UPC, NNI, which differs from the column order;
        // onValidateSchema mirrors this with key positions UPC 2 and NNI 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComboTriggers` (`SurveyId` TEXT NOT NULL, `NNI` TEXT NOT NULL, `UPC` TEXT NOT NULL, `Hits` INTEGER NOT NULL, PRIMARY KEY(`SurveyId`, `UPC`, `NNI`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComboUPCs` (`SurveyId` TEXT NOT NULL, `UPC` TEXT NOT NULL, PRIMARY KEY(`SurveyId`, `UPC`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComboStores` (`SurveyId` TEXT NOT NULL, `NNI` TEXT NOT NULL, PRIMARY KEY(`SurveyId`, `NNI`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TriggeredCombos` (`SurveyId` TEXT NOT NULL, `NNI` TEXT NOT NULL, `UPC` TEXT NOT NULL, `Hits` INTEGER NOT NULL, PRIMARY KEY(`SurveyId`, `UPC`, `NNI`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TriggerHitCount` (`SurveyID` TEXT NOT NULL, `Hit` INTEGER NOT NULL, PRIMARY KEY(`SurveyID`))");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, and its hash must equal the first
        // string passed to RoomOpenHelper or Room refuses to open the database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60700e3d81207af53196fabd1df4e1ab')");
      }

      // Runs when Room rebuilds the schema without a migration path; room_master_table is left in
      // place because createAllTables overwrites its row afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TriggerData`");
        _db.execSQL("DROP TABLE IF EXISTS `AllTriggers`");
        _db.execSQL("DROP TABLE IF EXISTS `StoreTriggers`");
        _db.execSQL("DROP TABLE IF EXISTS `BarcodeTriggers`");
        _db.execSQL("DROP TABLE IF EXISTS `DealTriggers`");
        _db.execSQL("DROP TABLE IF EXISTS `ComboTriggers`");
        _db.execSQL("DROP TABLE IF EXISTS `ComboUPCs`");
        _db.execSQL("DROP TABLE IF EXISTS `ComboStores`");
        _db.execSQL("DROP TABLE IF EXISTS `TriggeredCombos`");
        _db.execSQL("DROP TABLE IF EXISTS `TriggerHitCount`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped rather than
        // failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Tables already exist from createAllTables by the time this runs, so it only notifies
      // registered callbacks.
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
        // mDatabase is set and the invalidation tracker initialised before user callbacks run, so
        // any query a callback makes goes through a ready database and tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, so migrations alter tables without Room's FTS sync
        // triggers attached.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each table is described as expected, read back with TableInfo.read and compared with
      // equals; the first mismatch returns a failed result naming the table, entity class,
      // expected and found layouts, and later tables are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTriggerData = new HashMap<String, TableInfo.Column>(11);
        // Column arguments are name, type, not-null flag, primary key position (0 means not in the
        // key, 1 and up give the order within it) and default value.
        _columnsTriggerData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggerData.put("Adt", new TableInfo.Column("Adt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggerData.put("Edt", new TableInfo.Column("Edt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggerData.put("Ecrit", new TableInfo.Column("Ecrit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggerData.put("ConsRule", new TableInfo.Column("ConsRule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggerData.put("MaxOcc", new TableInfo.Column("MaxOcc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggerData.put("Hits", new TableInfo.Column("Hits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggerData.put("IsNPA", new TableInfo.Column("IsNPA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggerData.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggerData.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null is false here to match the nullable SurveyID TEXT column in the CREATE
        // statement; making one side NOT NULL without the other fails validation.
        _columnsTriggerData.put("SurveyID", new TableInfo.Column("SurveyID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTriggerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTriggerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTriggerData = new TableInfo("TriggerData", _columnsTriggerData, _foreignKeysTriggerData, _indicesTriggerData);
        final TableInfo _existingTriggerData = TableInfo.read(_db, "TriggerData");
        if (!_infoTriggerData.equals(_existingTriggerData)) {
          // The failure text carries both layouts so a mismatch shows exactly which column, type
          // or key position differs.
          return new RoomOpenHelper.ValidationResult(false, "TriggerData(com.eldavik.ncpmobile.models.database.entities.TriggerDataEntity).\n"
                  + " Expected:\n" + _infoTriggerData + "\n"
                  + " Found:\n" + _existingTriggerData);
        }
        final HashMap<String, TableInfo.Column> _columnsAllTriggers = new HashMap<String, TableInfo.Column>(13);
        _columnsAllTriggers.put("Adt", new TableInfo.Column("Adt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllTriggers.put("Edt", new TableInfo.Column("Edt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllTriggers.put("Ecrit", new TableInfo.Column("Ecrit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllTriggers.put("ConsRule", new TableInfo.Column("ConsRule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllTriggers.put("MaxOcc", new TableInfo.Column("MaxOcc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllTriggers.put("IsImdt", new TableInfo.Column("IsImdt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllTriggers.put("Hits", new TableInfo.Column("Hits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllTriggers.put("IsNPA", new TableInfo.Column("IsNPA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllTriggers.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllTriggers.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 with no other key column makes SurveyId the sole primary key, matching
        // PRIMARY KEY(`SurveyId`).
        _columnsAllTriggers.put("SurveyId", new TableInfo.Column("SurveyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllTriggers.put("SurveyJson", new TableInfo.Column("SurveyJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllTriggers.put("IsNlsn", new TableInfo.Column("IsNlsn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllTriggers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllTriggers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllTriggers = new TableInfo("AllTriggers", _columnsAllTriggers, _foreignKeysAllTriggers, _indicesAllTriggers);
        final TableInfo _existingAllTriggers = TableInfo.read(_db, "AllTriggers");
        if (!_infoAllTriggers.equals(_existingAllTriggers)) {
          return new RoomOpenHelper.ValidationResult(false, "AllTriggers(com.eldavik.ncpmobile.models.database.entities.AllTriggerEntity).\n"
                  + " Expected:\n" + _infoAllTriggers + "\n"
                  + " Found:\n" + _existingAllTriggers);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreTriggers = new HashMap<String, TableInfo.Column>(3);
        _columnsStoreTriggers.put("SurveyId", new TableInfo.Column("SurveyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // NNI at position 2 follows SurveyId at 1, matching PRIMARY KEY(`SurveyId`, `NNI`).
        _columnsStoreTriggers.put("NNI", new TableInfo.Column("NNI", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreTriggers.put("Hits", new TableInfo.Column("Hits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreTriggers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreTriggers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreTriggers = new TableInfo("StoreTriggers", _columnsStoreTriggers, _foreignKeysStoreTriggers, _indicesStoreTriggers);
        final TableInfo _existingStoreTriggers = TableInfo.read(_db, "StoreTriggers");
        if (!_infoStoreTriggers.equals(_existingStoreTriggers)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreTriggers(com.eldavik.ncpmobile.models.database.entities.StoreTriggerEntity).\n"
                  + " Expected:\n" + _infoStoreTriggers + "\n"
                  + " Found:\n" + _existingStoreTriggers);
        }
        final HashMap<String, TableInfo.Column> _columnsBarcodeTriggers = new HashMap<String, TableInfo.Column>(3);
        _columnsBarcodeTriggers.put("SurveyId", new TableInfo.Column("SurveyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTriggers.put("UPC", new TableInfo.Column("UPC", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTriggers.put("Hits", new TableInfo.Column("Hits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcodeTriggers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarcodeTriggers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarcodeTriggers = new TableInfo("BarcodeTriggers", _columnsBarcodeTriggers, _foreignKeysBarcodeTriggers, _indicesBarcodeTriggers);
        final TableInfo _existingBarcodeTriggers = TableInfo.read(_db, "BarcodeTriggers");
        if (!_infoBarcodeTriggers.equals(_existingBarcodeTriggers)) {
          return new RoomOpenHelper.ValidationResult(false, "BarcodeTriggers(com.eldavik.ncpmobile.models.database.entities.BarcodeTriggerEntity).\n"
                  + " Expected:\n" + _infoBarcodeTriggers + "\n"
                  + " Found:\n" + _existingBarcodeTriggers);
        }
        final HashMap<String, TableInfo.Column> _columnsDealTriggers = new HashMap<String, TableInfo.Column>(3);
        _columnsDealTriggers.put("SurveyId", new TableInfo.Column("SurveyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealTriggers.put("Deal", new TableInfo.Column("Deal", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealTriggers.put("Hits", new TableInfo.Column("Hits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDealTriggers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDealTriggers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDealTriggers = new TableInfo("DealTriggers", _columnsDealTriggers, _foreignKeysDealTriggers, _indicesDealTriggers);
        final TableInfo _existingDealTriggers = TableInfo.read(_db, "DealTriggers");
        if (!_infoDealTriggers.equals(_existingDealTriggers)) {
          return new RoomOpenHelper.ValidationResult(false, "DealTriggers(com.eldavik.ncpmobile.models.database.entities.DealTriggerEntity).\n"
                  + " Expected:\n" + _infoDealTriggers + "\n"
                  + " Found:\n" + _existingDealTriggers);
        }
        final HashMap<String, TableInfo.Column> _columnsComboTriggers = new HashMap<String, TableInfo.Column>(4);
        _columnsComboTriggers.put("SurveyId", new TableInfo.Column("SurveyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // NNI is key position 3 and UPC position 2 because the table declares PRIMARY
        // KEY(`SurveyId`, `UPC`, `NNI`); giving NNI 2 would make equals fail against a database
        // built by createAllTables.
        _columnsComboTriggers.put("NNI", new TableInfo.Column("NNI", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComboTriggers.put("UPC", new TableInfo.Column("UPC", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComboTriggers.put("Hits", new TableInfo.Column("Hits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComboTriggers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComboTriggers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComboTriggers = new TableInfo("ComboTriggers", _columnsComboTriggers, _foreignKeysComboTriggers, _indicesComboTriggers);
        final TableInfo _existingComboTriggers = TableInfo.read(_db, "ComboTriggers");
        if (!_infoComboTriggers.equals(_existingComboTriggers)) {
          return new RoomOpenHelper.ValidationResult(false, "ComboTriggers(com.eldavik.ncpmobile.models.database.entities.ComboTriggerEntity).\n"
                  + " Expected:\n" + _infoComboTriggers + "\n"
                  + " Found:\n" + _existingComboTriggers);
        }
        final HashMap<String, TableInfo.Column> _columnsComboUPCs = new HashMap<String, TableInfo.Column>(2);
        _columnsComboUPCs.put("SurveyId", new TableInfo.Column("SurveyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComboUPCs.put("UPC", new TableInfo.Column("UPC", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComboUPCs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComboUPCs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComboUPCs = new TableInfo("ComboUPCs", _columnsComboUPCs, _foreignKeysComboUPCs, _indicesComboUPCs);
        final TableInfo _existingComboUPCs = TableInfo.read(_db, "ComboUPCs");
        if (!_infoComboUPCs.equals(_existingComboUPCs)) {
          return new RoomOpenHelper.ValidationResult(false, "ComboUPCs(com.eldavik.ncpmobile.models.database.entities.ComboUpcEntity).\n"
                  + " Expected:\n" + _infoComboUPCs + "\n"
                  + " Found:\n" + _existingComboUPCs);
        }
        final HashMap<String, TableInfo.Column> _columnsComboStores = new HashMap<String, TableInfo.Column>(2);
        _columnsComboStores.put("SurveyId", new TableInfo.Column("SurveyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComboStores.put("NNI", new TableInfo.Column("NNI", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComboStores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComboStores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComboStores = new TableInfo("ComboStores", _columnsComboStores, _foreignKeysComboStores, _indicesComboStores);
        final TableInfo _existingComboStores = TableInfo.read(_db, "ComboStores");
        if (!_infoComboStores.equals(_existingComboStores)) {
          return new RoomOpenHelper.ValidationResult(false, "ComboStores(com.eldavik.ncpmobile.models.database.entities.ComboStoreEntity).\n"
                  + " Expected:\n" + _infoComboStores + "\n"
                  + " Found:\n" + _existingComboStores);
        }
        final HashMap<String, TableInfo.Column> _columnsTriggeredCombos = new HashMap<String, TableInfo.Column>(4);
        _columnsTriggeredCombos.put("SurveyId", new TableInfo.Column("SurveyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Same key order as ComboTriggers: SurveyId 1, UPC 2, NNI 3.
        _columnsTriggeredCombos.put("NNI", new TableInfo.Column("NNI", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggeredCombos.put("UPC", new TableInfo.Column("UPC", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggeredCombos.put("Hits", new TableInfo.Column("Hits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTriggeredCombos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTriggeredCombos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTriggeredCombos = new TableInfo("TriggeredCombos", _columnsTriggeredCombos, _foreignKeysTriggeredCombos, _indicesTriggeredCombos);
        final TableInfo _existingTriggeredCombos = TableInfo.read(_db, "TriggeredCombos");
        if (!_infoTriggeredCombos.equals(_existingTriggeredCombos)) {
          return new RoomOpenHelper.ValidationResult(false, "TriggeredCombos(com.eldavik.ncpmobile.models.database.entities.TriggeredComboEntity).\n"
                  + " Expected:\n" + _infoTriggeredCombos + "\n"
                  + " Found:\n" + _existingTriggeredCombos);
        }
        final HashMap<String, TableInfo.Column> _columnsTriggerHitCount = new HashMap<String, TableInfo.Column>(2);
        // The name is spelled SurveyID with a capital D, matching this table's CREATE statement
        // rather than the SurveyId used elsewhere; names must match exactly to pass.
        _columnsTriggerHitCount.put("SurveyID", new TableInfo.Column("SurveyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggerHitCount.put("Hit", new TableInfo.Column("Hit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTriggerHitCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTriggerHitCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTriggerHitCount = new TableInfo("TriggerHitCount", _columnsTriggerHitCount, _foreignKeysTriggerHitCount, _indicesTriggerHitCount);
        final TableInfo _existingTriggerHitCount = TableInfo.read(_db, "TriggerHitCount");
        if (!_infoTriggerHitCount.equals(_existingTriggerHitCount)) {
          return new RoomOpenHelper.ValidationResult(false, "TriggerHitCount(com.eldavik.ncpmobile.models.database.entities.TriggerHitCountEntity).\n"
                  + " Expected:\n" + _infoTriggerHitCount + "\n"
                  + " Found:\n" + _existingTriggerHitCount);
        }
        // Reached only when all ten tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "60700e3d81207af53196fabd1df4e1ab", "e1f5d3832ac535f95bf072ce7ff16378");
    // The database file name comes from Room's configuration and the callback is the
    // RoomOpenHelper built above, so create, open and migrate events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the SQLite helper implementation; this method only
    // supplies its configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist in this schema, so both maps are empty and the
    // tracker watches only the ten plain tables listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TriggerData","AllTriggers","StoreTriggers","BarcodeTriggers","DealTriggers","ComboTriggers","ComboUPCs","ComboStores","TriggeredCombos","TriggerHitCount");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes run in one transaction; if any fails, setTransactionSuccessful is skipped
      // and endTransaction rolls back every delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TriggerData`");
      _db.execSQL("DELETE FROM `AllTriggers`");
      _db.execSQL("DELETE FROM `StoreTriggers`");
      _db.execSQL("DELETE FROM `BarcodeTriggers`");
      _db.execSQL("DELETE FROM `DealTriggers`");
      _db.execSQL("DELETE FROM `ComboTriggers`");
      _db.execSQL("DELETE FROM `ComboUPCs`");
      _db.execSQL("DELETE FROM `ComboStores`");
      _db.execSQL("DELETE FROM `TriggeredCombos`");
      _db.execSQL("DELETE FROM `TriggerHitCount`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes write-ahead log pages into the main file, and VACUUM runs only when
      // no outer transaction is open, since SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs, so Room can check that those converters
    // were supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SurveyTriggerDao.class, SurveyTriggerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the returned set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined; any version change needs a manually added migration or a
    // destructive rebuild.
    return Arrays.asList();
  }

  @Override
  public SurveyTriggerDao surveyTriggerDao() {
    // Fast path skips locking once the DAO exists; the second null check inside the lock stops two
    // threads from each building one.
    if (_surveyTriggerDao != null) {
      return _surveyTriggerDao;
    } else {
      synchronized(this) {
        if(_surveyTriggerDao == null) {
          _surveyTriggerDao = new SurveyTriggerDao_Impl(this);
        }
        return _surveyTriggerDao;
      }
    }
  }
}
