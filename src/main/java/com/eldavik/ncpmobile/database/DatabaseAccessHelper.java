/*
 * Creates and migrates the app's local SQLite schema through Android's SQLiteOpenHelper, which
 * calls onCreate for a new database and onUpgrade when the stored version is below VERSION.
 * onCreate issues one CREATE TABLE IF NOT EXISTS per table, so running it again only adds tables
 * that are missing. onUpgrade first reruns onCreate and then applies, in ascending order, every
 * updateVersionN step whose N is at least the old version, altering tables that already existed.
 * The methods at the end return the SQL strings those steps execute.
 */
package com.eldavik.ncpmobile.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseAccessHelper extends SQLiteOpenHelper
{
  /**
   * Schema version passed to SQLiteOpenHelper; raising it makes the next open call onUpgrade with
   * the stored version as oldVersion, so each raise needs a matching branch there.
   */
  private static final int VERSION = 6;
  Context m_context;

  public DatabaseAccessHelper(Context context)
  {
    super(context, "NCPMobileDatabase", null, VERSION);
    m_context = context;
  }

  public DatabaseAccessHelper(Context context, String path)
  {
    // Uses the caller's path in place of the fixed database name, with the same schema version.
    super(context, path, null, VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase database)
  {
    // Every statement uses IF NOT EXISTS, which lets onUpgrade call this method on a database that
    // already holds some of these tables without failing.
    database.execSQL("CREATE TABLE IF NOT EXISTS ReferAFriendEmails (_id INTEGER PRIMARY KEY,Email TEXT);");
    database.execSQL("CREATE TABLE IF NOT EXISTS Shoppers (_id INTEGER PRIMARY KEY,Name TEXT,DOB INTEGER,DOBYear INTEGER,Gender TEXT); ");
    database.execSQL("Create Table IF NOT EXISTS Stores (_id INTEGER PRIMARY KEY,PanelistId TEXT,storeName TEXT,nniCode TEXT,storeInd TEXT,isPriceRequired INTEGER,favorite INTEGER);");
    database.execSQL("Create Table IF NOT EXISTS AztStores (_id INTEGER PRIMARY KEY AUTOINCREMENT,nniCode TEXT,storeNum TEXT,storeName TEXT,storeLocation TEXT,isPriceRequired INTEGER,storeChannel TEXT,storeChannelDescription TEXT,favorite INTEGER);");
    database.execSQL("Create Table IF NOT EXISTS Channels (_id INTEGER PRIMARY KEY AUTOINCREMENT,channelKey TEXT,channelDescription TEXT,pictureURL TEXT);");
    database.execSQL("Create Table IF NOT EXISTS FavoriteStores (_id INTEGER PRIMARY KEY AUTOINCREMENT,nniCode TEXT,storeNum TEXT,storeName TEXT,storeLocation TEXT,isPriceRequired INTEGER,storeChannel TEXT,storeChannelDescription TEXT,favorite INTEGER);");
    database.execSQL(DatabaseAccessHelper.createCodeBookTableSql());
    database.execSQL("CREATE TABLE IF NOT EXISTS Surveys (_id INTEGER PRIMARY KEY,Name TEXT,Url TEXT,ExpirationDate TEXT,Type TEXT,Priority INTEGER);");
    database.execSQL("CREATE TABLE IF NOT EXISTS TriggerData (_id INTEGER PRIMARY KEY AUTOINCREMENT,Adt TEXT,Edt TEXT,Ecrit TEXT,ConsRule TEXT,MaxOcc INTEGER,Hits INTEGER,IsNPA INTEGER,Deleted INTEGER,Status INTEGER,SurveyID TEXT);");
    // The trigger tables from here on key on SurveyId, alone or with NNI, UPC or Deal, so
    // inserting a second row with the same key conflicts with the primary key.
    database.execSQL("CREATE TABLE IF NOT EXISTS AllTriggers(Adt TEXT,Edt TEXT,Ecrit TEXT,ConsRule TEXT,MaxOcc INT,IsImdt INT,Hits INT,IsNPA INT,Deleted INT,Status INT,SurveyId TEXT,SurveyJson TEXT,PRIMARY KEY (SurveyId));");
    database.execSQL("CREATE TABLE IF NOT EXISTS StoreTriggers (SurveyId TEXT,NNI TEXT,Hits INT DEFAULT 0,PRIMARY KEY (SurveyId, NNI));");
    database.execSQL("CREATE TABLE IF NOT EXISTS BarcodeTriggers (SurveyId TEXT,UPC TEXT,Hits INT DEFAULT 0,PRIMARY KEY (SurveyId, UPC));");
    database.execSQL("CREATE TABLE IF NOT EXISTS DealTriggers (SurveyId TEXT,Deal TEXT,Hits INT DEFAULT 0,PRIMARY KEY (SurveyId, Deal));");
    database.execSQL("CREATE TABLE IF NOT EXISTS ComboTriggers (SurveyId TEXT,NNI TEXT,UPC TEXT,Hits INT DEFAULT 0,PRIMARY KEY (SurveyId, UPC, NNI));");
    database.execSQL("CREATE TABLE IF NOT EXISTS ComboUPCs (SurveyId TEXT,UPC TEXT,PRIMARY KEY (SurveyId, UPC));");
    database.execSQL("CREATE TABLE IF NOT EXISTS ComboStores (SurveyId TEXT,NNI TEXT,PRIMARY KEY (SurveyId, NNI));");
    database.execSQL("CREATE TABLE IF NOT EXISTS TriggeredCombos (SurveyId TEXT,NNI TEXT,UPC TEXT,Hits INT DEFAULT 0,PRIMARY KEY (SurveyId, UPC, NNI));");
    // Created here already holding SortOrder, the column updateVersion1 adds to PromotionTypes
    // tables made at version 1.
    database.execSQL("CREATE TABLE IF NOT EXISTS PromotionTypes (PromoToken TEXT,Description TEXT,Type INTEGER, SortOrder INTEGER);");
    database.execSQL(DatabaseAccessHelper.createProductUseTableSql());
    database.execSQL("CREATE TABLE IF NOT EXISTS MethodOfPaymentTypes (HasCardTypes INTEGER,Name TEXT,Token TEXT);");
    database.execSQL("CREATE TABLE IF NOT EXISTS CardType (Name TEXT,Token TEXT);");
    database.execSQL("CREATE TABLE IF NOT EXISTS CouponSourceType (Name TEXT,Source TEXT);");
    database.execSQL("CREATE TABLE IF NOT EXISTS TriggerHitCount (SurveyID TEXT,Hit INTEGER);");
    database.execSQL("CREATE TABLE IF NOT EXISTS Trips (TripString TEXT);");
    database.execSQL("CREATE TABLE IF NOT EXISTS NPATriggerHitCount (SurveyID TEXT,UPC TEXT,Hit INTEGER);");
    database.execSQL(DatabaseAccessHelper.createMessagesTableSql());
    database.execSQL(DatabaseAccessHelper.createLoyaltyCardsTableSql());
  }


  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
  {
    // Rerunning onCreate first creates every table introduced after oldVersion, so the steps below
    // only have to alter tables that already existed.
    onCreate(database);

    // The checks are separate ifs, not else-ifs, so steps chain: an upgrade from version 3 runs
    // updateVersion3, updateVersion4 and updateVersion5 in that order.
    if (oldVersion < 2)
    {
      updateVersion1(database);
    }
    if (oldVersion < 3)
    {
      updateVersion2(database);
    }

    if (oldVersion < 4)
    {
      updateVersion3(database);
    }
    if (oldVersion < 5)
    {
      updateVersion4(database);
    }
    if (oldVersion < 6)
    {
      updateVersion5(database);
    }
  }


  private void updateVersion1(SQLiteDatabase database)
  {
    // Runs outside any try block, so an error from this ALTER ends onUpgrade before the later
    // steps run.
    database.execSQL("ALTER TABLE PromotionTypes ADD COLUMN SortOrder INTEGER DEFAULT 1");
    // These CREATE statements do nothing after onCreate has run, since each uses IF NOT EXISTS.
    database.execSQL(createMessagesTableSql());
    database.execSQL(createComboUPCsTable());
    database.execSQL(createComboStoresTable());
    database.execSQL(createTriggeredCombosTable());
  }

  private void updateVersion2(SQLiteDatabase database)
  {
    database.execSQL(DatabaseAccessHelper.createMessagesTableSql());
  }

  private void updateVersion3(SQLiteDatabase database)
  {
    // One try covers all three statements, so if adding storeChannel throws,
    // storeChannelDescription is not attempted; the error is printed and onUpgrade goes on to the
    // next step.
    try
    {
      database.execSQL(DatabaseAccessHelper.createAztecStoreListTableSql());
      database.execSQL(DatabaseAccessHelper.updateFavoriteStoresTableStoreChannel());
      database.execSQL(DatabaseAccessHelper.updateFavoriteStoresTableChannelDescription());
    }
    catch (SQLiteException ex)
    {
      ex.printStackTrace();
    }
  }

  private void updateVersion4(SQLiteDatabase database)
  {
    // Catches android.database.SQLException, the parent of SQLiteException, so the
    // duplicate-column error from a Channels table that onCreate just built with pictureURL is
    // printed instead of ending the upgrade.
    try
    {
      database.execSQL(updateChannelsTable());
    }
    catch (SQLException ex)
    {
      ex.printStackTrace();
    }
  }

  private void updateVersion5(SQLiteDatabase database)
  {
    // The column already exists when onCreate just created the Messages table
    try
    {
      database.execSQL("ALTER TABLE Messages ADD COLUMN messageDate TEXT");
    }
    catch (SQLiteException ex)
    {
      ex.printStackTrace();
    }
    // Repeats the combo table creation from updateVersion1; IF NOT EXISTS makes it a no-op when
    // the tables already exist.
    database.execSQL(createComboUPCsTable());
    database.execSQL(createComboStoresTable());
    database.execSQL(createTriggeredCombosTable());
  }

  /**
   * Same statement as the inline AztStores creation in onCreate; the two must match so upgraded
   * and fresh databases get the same columns.
   */
  public static String createAztecStoreListTableSql()
  {
    return "Create Table IF NOT EXISTS AztStores (_id INTEGER PRIMARY KEY AUTOINCREMENT,nniCode TEXT,storeNum TEXT,storeName TEXT,storeLocation TEXT,isPriceRequired INTEGER,storeChannel TEXT,storeChannelDescription TEXT,favorite INTEGER);";
  }

  public static String createCodeBookTableSql()
  {
    // The _id column has no declared type, so SQLite gives it no type affinity and stores each
    // value as it is inserted.
    return "CREATE TABLE IF NOT EXISTS CodeBookItems (_id, Name TEXT,ParentProductId INTEGER, HasProducts INTEGER, Barcode TEXT, PictureURL TEXT);";
  }

  public static String createLoyaltyCardsTableSql()
  {
    return "CREATE TABLE IF NOT EXISTS LoyaltyCards (Name TEXT,Token TEXT);";
  }

  public static String createMessagesTableSql()
  {
    // Used by onCreate, updateVersion1 and updateVersion2; a column added here reaches new
    // databases but needs its own ALTER step for existing ones, as messageDate has in
    // updateVersion5.
    return "CREATE TABLE IF NOT EXISTS Messages (messageId INTEGER,messageDate TEXT,langId TEXT,title TEXT,isRead INTEGER);";
  }

  public static String createProductUseTableSql()
  {
    return "CREATE TABLE IF NOT EXISTS ProductUses (Token TEXT,Description TEXT);";
  }

  private String updateChannelsTable()
  {
    // Only updateVersion4 runs this; on a Channels table that onCreate just built it fails because
    // pictureURL is already declared there.
    return "ALTER TABLE Channels ADD COLUMN pictureURL TEXT;";
  }

  public static String updateFavoriteStoresTableChannelDescription()
  {
    // Run by updateVersion3 after the storeChannel column; FavoriteStores tables created by
    // onCreate already have both columns.
    return "ALTER TABLE FavoriteStores ADD COLUMN storeChannelDescription TEXT;";
  }

  public static String updateFavoriteStoresTableStoreChannel()
  {
    return "ALTER TABLE FavoriteStores ADD COLUMN storeChannel TEXT;";
  }

  /**
   * Instance methods, unlike the static helpers above, so they need a helper object; onCreate
   * inlines the same ComboStores, ComboUPCs and TriggeredCombos statements, and both copies must
   * stay identical.
   */
  public String createComboStoresTable()
  {
    return "CREATE TABLE IF NOT EXISTS ComboStores (SurveyId TEXT,NNI TEXT,PRIMARY KEY (SurveyId, NNI));";
  }

  public String createComboUPCsTable()
  {
    return "CREATE TABLE IF NOT EXISTS ComboUPCs (SurveyId TEXT,UPC TEXT,PRIMARY KEY (SurveyId, UPC));";
  }

  public String createTriggeredCombosTable()
  {
    return "CREATE TABLE IF NOT EXISTS TriggeredCombos (SurveyId TEXT,NNI TEXT,UPC TEXT,Hits INT DEFAULT 0,PRIMARY KEY (SurveyId, UPC, NNI));";
  }
}
