/*
 * Stores and queries survey triggers in SQLite through Room: surveys live in AllTriggers, and
 * separate tables hold per-store triggers, per-barcode triggers, combo store and combo barcode
 * entries, and triggered combos. Writes go through insertion adapters or shared prepared
 * statements that are built once in the constructor, and each write runs in its own transaction.
 * Reads bind arguments into pooled queries and copy cursor rows into model objects by column
 * position or name. The survey lookups join a trigger table to AllTriggers. They keep only surveys
 * whose date window includes today, whose hit cap is not reached and whose Deleted is 0. The
 * hit-count updates write the Hits values those filters read, so an update changes what later
 * lookups return.
 */
package com.eldavik.ncpmobile.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldavik.ncpmobile.models.SurveyTriggerDataRaw;
import com.eldavik.ncpmobile.models.database.AllTriggersHitCountInfo;
import com.eldavik.ncpmobile.models.database.BarcodeTriggersHitCountInfo;
import com.eldavik.ncpmobile.models.database.StoreTriggersHitCountInfo;
import com.eldavik.ncpmobile.models.database.SurveyTriggerEntityCollection;
import com.eldavik.ncpmobile.models.database.entities.AllTriggerEntity;
import com.eldavik.ncpmobile.models.database.entities.BarcodeTriggerEntity;
import com.eldavik.ncpmobile.models.database.entities.ComboStoreEntity;
import com.eldavik.ncpmobile.models.database.entities.ComboUpcEntity;
import com.eldavik.ncpmobile.models.database.entities.StoreTriggerEntity;
import com.eldavik.ncpmobile.models.database.entities.TriggeredComboEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyTriggerDao_Impl extends SurveyTriggerDao {
  // Database used by every adapter, statement and query below; each transaction opens and closes
  // on it.
  private final RoomDatabase __db;

  // Insert adapters, one per table, each created once and reused. All of them use INSERT OR
  // IGNORE, so a row that would break a unique or key constraint is skipped and the stored row,
  // including its Hits, is kept.
  private final EntityInsertionAdapter<AllTriggerEntity> __insertionAdapterOfAllTriggerEntity;

  private final EntityInsertionAdapter<ComboStoreEntity> __insertionAdapterOfComboStoreEntity_1;

  private final EntityInsertionAdapter<ComboUpcEntity> __insertionAdapterOfComboUpcEntity_1;

  private final EntityInsertionAdapter<StoreTriggerEntity> __insertionAdapterOfStoreTriggerEntity;

  private final EntityInsertionAdapter<BarcodeTriggerEntity> __insertionAdapterOfBarcodeTriggerEntity;

  private final EntityInsertionAdapter<TriggeredComboEntity> __insertionAdapterOfTriggeredComboEntity;

  // Reusable DELETE and UPDATE statements. Each one is taken with acquire(), bound, run and given
  // back with release() in a finally block. If it were not released, it would stay marked in use,
  // and every later call would compile a fresh statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAllTriggers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredSurveys;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTriggerHitCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllComboStores;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllComboUpcs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStoreTrigger;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStoreTriggers;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStoreTriggersHitCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBarcodeTrigger;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBarcodeTriggers;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBarcodeTriggersHitCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteComboStoreTrigger;

  private final SharedSQLiteStatement __preparedStmtOfDeleteComboBarcodeTrigger;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTriggeredCombosHitCount;

  // Supplies only the SQL text and the binding code. Room compiles each statement the first time
  // it is acquired, so building the DAO runs nothing against the database.
  public SurveyTriggerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAllTriggerEntity = new EntityInsertionAdapter<AllTriggerEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns and thirteen placeholders. bind() must fill positions 1 to 13 in
        // exactly this column order, so adding a column means changing both places together.
        return "INSERT OR IGNORE INTO `AllTriggers` (`Adt`,`Edt`,`Ecrit`,`ConsRule`,`MaxOcc`,`IsImdt`,`Hits`,`IsNPA`,`Deleted`,`Status`,`SurveyId`,`SurveyJson`,`IsNlsn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllTriggerEntity value) {
        // Nullable text fields bind NULL explicitly, because Android's bindString rejects a null
        // value.
        if (value.getAdt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAdt());
        }
        if (value.getEdt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEdt());
        }
        if (value.getEcrit() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEcrit());
        }
        if (value.getConsRule() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConsRule());
        }
        // Numeric fields, including the values from isImdt, isNpa and isNlsn, are bound as
        // integers with no null branch, so this adapter never writes NULL into these seven
        // columns.
        stmt.bindLong(5, value.getMaxOcc());
        stmt.bindLong(6, value.isImdt());
        stmt.bindLong(7, value.getHits());
        stmt.bindLong(8, value.isNpa());
        stmt.bindLong(9, value.getDeleted());
        stmt.bindLong(10, value.getStatus());
        // surveyId is read as a field rather than through a getter; it fills position 11, the
        // SurveyId column.
        if (value.surveyId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.surveyId);
        }
        if (value.getSurveyJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSurveyJson());
        }
        stmt.bindLong(13, value.isNlsn());
      }
    };
    this.__insertionAdapterOfComboStoreEntity_1 = new EntityInsertionAdapter<ComboStoreEntity>(__db) {
      @Override
      public String createQuery() {
        // Each row pairs a SurveyId with an NNI. getComboSurveys joins ComboStores on SurveyId and
        // requires an exact match on NNI.
        return "INSERT OR IGNORE INTO `ComboStores` (`SurveyId`,`NNI`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComboStoreEntity value) {
        if (value.surveyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.surveyId);
        }
        if (value.nni == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.nni);
        }
      }
    };
    this.__insertionAdapterOfComboUpcEntity_1 = new EntityInsertionAdapter<ComboUpcEntity>(__db) {
      @Override
      public String createQuery() {
        // Each row pairs a SurveyId with a UPC. getComboSurveys treats that stored UPC as a LIKE
        // pattern that the scanned codes are tested against.
        return "INSERT OR IGNORE INTO `ComboUPCs` (`SurveyId`,`UPC`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComboUpcEntity value) {
        if (value.surveyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.surveyId);
        }
        if (value.upc == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.upc);
        }
      }
    };
    this.__insertionAdapterOfStoreTriggerEntity = new EntityInsertionAdapter<StoreTriggerEntity>(__db) {
      @Override
      public String createQuery() {
        // Hits here is counted per SurveyId and NNI row, apart from AllTriggers.Hits.
        // getStoreSurveys checks it for surveys with IsNPA = 1.
        return "INSERT OR IGNORE INTO `StoreTriggers` (`SurveyId`,`NNI`,`Hits`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreTriggerEntity value) {
        if (value.surveyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.surveyId);
        }
        if (value.nni == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.nni);
        }
        stmt.bindLong(3, value.getHits());
      }
    };
    this.__insertionAdapterOfBarcodeTriggerEntity = new EntityInsertionAdapter<BarcodeTriggerEntity>(__db) {
      @Override
      public String createQuery() {
        // Hits here is counted per SurveyId and UPC row. getUpcSurveys checks it for surveys with
        // IsNPA = 1.
        return "INSERT OR IGNORE INTO `BarcodeTriggers` (`SurveyId`,`UPC`,`Hits`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BarcodeTriggerEntity value) {
        if (value.surveyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.surveyId);
        }
        if (value.upc == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.upc);
        }
        stmt.bindLong(3, value.getHits());
      }
    };
    this.__insertionAdapterOfTriggeredComboEntity = new EntityInsertionAdapter<TriggeredComboEntity>(__db) {
      @Override
      public String createQuery() {
        // The Flowable from getTriggeredCombosHitCount watches TriggeredCombos. Each insert that
        // actually adds a row makes it run its query again.
        return "INSERT OR IGNORE INTO `TriggeredCombos` (`SurveyId`,`NNI`,`UPC`,`Hits`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TriggeredComboEntity value) {
        if (value.surveyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.surveyId);
        }
        if (value.nni == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.nni);
        }
        if (value.upc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.upc);
        }
        stmt.bindLong(4, value.getHits());
      }
    };
    this.__preparedStmtOfDeleteAllAllTriggers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AllTriggers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpiredSurveys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares Edt with the argument as text, not through date(). A row is removed when Edt
        // sorts at or before edt character by character, so both values must share one layout,
        // such as year-month-day, for this to mean earlier or equal.
        final String _query = "DELETE from AllTriggers WHERE Edt <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTriggerHitCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites Hits with the caller's value rather than adding to it, so the caller must
        // compute the new count. SurveyID still matches the SurveyId column because SQLite column
        // names ignore case.
        final String _query = "UPDATE AllTriggers SET Hits=? WHERE SurveyID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllComboStores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ComboStores";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllComboUpcs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ComboUPCs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStoreTrigger = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StoreTriggers WHERE SurveyId=? AND NNI=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStoreTriggers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StoreTriggers";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStoreTriggersHitCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets Hits to 1, not Hits+1, so repeated calls leave it at 1. Under IsNPA = 1,
        // getStoreSurveys stops returning this store row for the survey once it is set.
        final String _query = "UPDATE StoreTriggers SET Hits=1 WHERE SurveyID=? AND NNI=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBarcodeTrigger = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BarcodeTriggers WHERE SurveyId=? AND UPC=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBarcodeTriggers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BarcodeTriggers";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBarcodeTriggersHitCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets Hits to 1, not an increment. Under IsNPA = 1, getUpcSurveys then skips this barcode
        // row for the survey.
        final String _query = "UPDATE BarcodeTriggers SET Hits=1 WHERE SurveyID=? AND UPC=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteComboStoreTrigger = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // getComboStoreTriggersNniListForSurvey and getComboBarcodeTriggersUpcListForSurvey read
        // ComboTriggers, so rows removed by this statement and the next drop out of those lists.
        final String _query = "DELETE FROM ComboTriggers WHERE SurveyId=? AND NNI=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteComboBarcodeTrigger = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ComboTriggers WHERE SurveyId=? AND UPC=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTriggeredCombosHitCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three of SurveyId, NNI and UPC must match. Setting Hits to 1 changes
        // TriggeredCombos, so any live getTriggeredCombosHitCount Flowable emits again.
        final String _query = "UPDATE TriggeredCombos SET Hits=1 WHERE SurveyID=? AND NNI=? AND UPC=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllTriggerEntityList(final List<AllTriggerEntity> allTriggerEntityList) {
    // Room check that throws if this blocking call is made from inside a suspending transaction on
    // another thread. Most methods below begin with the same check.
    this.__db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is never
    // reached, and endTransaction rolls back the rows already written. Rows skipped by OR IGNORE
    // are not failures. An empty list commits an empty transaction.
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfAllTriggerEntity.insert(allTriggerEntityList);
      __db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertComboStoreEntityList(final List<ComboStoreEntity> comboStoreEntityList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Same all-or-nothing list insert, for ComboStores.
      __insertionAdapterOfComboStoreEntity_1.insert(comboStoreEntityList);
      __db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertComboUpcEntityList(final List<ComboUpcEntity> comboUpcEntityList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Same all-or-nothing list insert, for ComboUPCs.
      __insertionAdapterOfComboUpcEntity_1.insert(comboUpcEntityList);
      __db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertStoreTriggerEntityList(final List<StoreTriggerEntity> storeTriggerEntityList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Same all-or-nothing list insert, for StoreTriggers; each new row starts with the Hits
      // value carried by its entity.
      __insertionAdapterOfStoreTriggerEntity.insert(storeTriggerEntityList);
      __db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertBarcodeTriggerEntityList(
      final List<BarcodeTriggerEntity> barcodeTriggerEntityList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Same all-or-nothing list insert, for BarcodeTriggers.
      __insertionAdapterOfBarcodeTriggerEntity.insert(barcodeTriggerEntityList);
      __db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void addTriggeredCombo(final TriggeredComboEntity triggeredComboEntity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Inserts one row. If it conflicts with an existing combo, OR IGNORE keeps the stored row
      // and its Hits unchanged.
      __insertionAdapterOfTriggeredComboEntity.insert(triggeredComboEntity);
      __db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void saveTriggers(final SurveyTriggerEntityCollection surveyTriggerEntityCollection) {
    // Wraps the inherited saveTriggers in one transaction, so all of its database work commits
    // together or, if it throws, rolls back as a whole. Any of this DAO's methods it calls open
    // nested transactions, and those join this one instead of committing on their own. Unlike the
    // other writers, this method skips the suspending-transaction check.
    this.__db.beginTransaction();
    try {
      super.saveTriggers(surveyTriggerEntityCollection);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAllAllTriggers() {
    // Empties AllTriggers only. The store, barcode and combo tables keep their rows until their
    // own delete methods are called.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAllTriggers.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is discarded, so callers of these delete
      // and update methods cannot tell whether any row changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAllTriggers.release(_stmt);
    }
  }

  @Override
  public void deleteExpiredSurveys(final String edt) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredSurveys.acquire();
    int _argIndex = 1;
    // A null edt binds NULL, and Edt <= NULL is never true, so nothing is deleted. Only
    // AllTriggers rows are removed; rows for the same surveys in the other trigger tables remain.
    if (edt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, edt);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExpiredSurveys.release(_stmt);
    }
  }

  @Override
  public void updateTriggerHitCount(final String surveyId, final int hits) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTriggerHitCount.acquire();
    // hits fills placeholder 1 and surveyId fills placeholder 2, following the SQL order rather
    // than the parameter order. For example, updateTriggerHitCount("S1", 3) sets Hits to 3 on
    // every AllTriggers row with SurveyId S1; an unknown or null surveyId changes nothing.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hits);
    _argIndex = 2;
    if (surveyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, surveyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTriggerHitCount.release(_stmt);
    }
  }

  @Override
  public void deleteAllComboStores() {
    this.__db.assertNotSuspendingTransaction();
    // Empties ComboStores, so no survey can match getComboSurveys again until combo stores are
    // inserted anew.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllComboStores.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllComboStores.release(_stmt);
    }
  }

  @Override
  public void deleteAllComboUpcs() {
    this.__db.assertNotSuspendingTransaction();
    // Empties ComboUPCs, which likewise leaves getComboSurveys with nothing to join.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllComboUpcs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllComboUpcs.release(_stmt);
    }
  }

  @Override
  public void deleteStoreTrigger(final String surveyId, final String nni) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoreTrigger.acquire();
    int _argIndex = 1;
    // Removes only the row matching both values. A null for either one binds NULL, which equals
    // nothing in SQL, so no row is removed.
    if (surveyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, surveyId);
    }
    _argIndex = 2;
    if (nni == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nni);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStoreTrigger.release(_stmt);
    }
  }

  @Override
  public void deleteAllStoreTriggers() {
    this.__db.assertNotSuspendingTransaction();
    // Empties StoreTriggers, so getStoreSurveys returns nothing until store triggers are inserted
    // again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStoreTriggers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStoreTriggers.release(_stmt);
    }
  }

  @Override
  public void updateTriggerHitCountInStoreTriggers(final String surveyId, final String nni) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStoreTriggersHitCount.acquire();
    int _argIndex = 1;
    // Marks one store row as hit. For example, with surveyId S1 and nni N1 at Hits 0, the row
    // becomes Hits 1, and if S1 has IsNPA = 1, getStoreSurveys(N1) no longer returns S1. A null
    // argument matches no row.
    if (surveyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, surveyId);
    }
    _argIndex = 2;
    if (nni == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nni);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStoreTriggersHitCount.release(_stmt);
    }
  }

  @Override
  public void deleteBarcodeTrigger(final String surveyId, final String upc) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBarcodeTrigger.acquire();
    int _argIndex = 1;
    // Removes only the row whose SurveyId and UPC both equal the arguments; a null for either
    // removes nothing.
    if (surveyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, surveyId);
    }
    _argIndex = 2;
    if (upc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, upc);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBarcodeTrigger.release(_stmt);
    }
  }

  @Override
  public void deleteAllBarcodeTriggers() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBarcodeTriggers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBarcodeTriggers.release(_stmt);
    }
  }

  @Override
  public void updateTriggerHitCountInBarcodeTriggers(final String surveyId, final String upc) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBarcodeTriggersHitCount.acquire();
    int _argIndex = 1;
    // Marks one barcode row as hit, which takes it out of the IsNPA = 1 branch of getUpcSurveys. A
    // null argument matches no row.
    if (surveyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, surveyId);
    }
    _argIndex = 2;
    if (upc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, upc);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBarcodeTriggersHitCount.release(_stmt);
    }
  }

  @Override
  public void deleteComboStoreTrigger(final String surveyId, final String nni) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComboStoreTrigger.acquire();
    int _argIndex = 1;
    // Removes ComboTriggers rows for one SurveyId and NNI pair; a null for either value removes
    // nothing.
    if (surveyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, surveyId);
    }
    _argIndex = 2;
    if (nni == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nni);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteComboStoreTrigger.release(_stmt);
    }
  }

  @Override
  public void deleteComboBarcodeTrigger(final String surveyId, final String upc) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComboBarcodeTrigger.acquire();
    int _argIndex = 1;
    // Same as the combo store delete above, but keyed on UPC instead of NNI.
    if (surveyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, surveyId);
    }
    _argIndex = 2;
    if (upc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, upc);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteComboBarcodeTrigger.release(_stmt);
    }
  }

  @Override
  public void updateTriggerHitCountInTriggeredCombos(final String surveyId, final String nni,
      final String upc) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTriggeredCombosHitCount.acquire();
    int _argIndex = 1;
    // Placeholders are filled in parameter order: surveyId, nni, then upc. A null value binds NULL
    // and matches no row.
    if (surveyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, surveyId);
    }
    _argIndex = 2;
    if (nni == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nni);
    }
    _argIndex = 3;
    if (upc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, upc);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTriggeredCombosHitCount.release(_stmt);
    }
  }

  @Override
  public List<AllTriggersHitCountInfo> getAllTriggersHitCountInfoList() {
    // Hits > 0 skips surveys that were never hit, and also rows with NULL Hits, since NULL > 0 is
    // not true. That is why Hits is read below with getInt and no null check.
    final String _sql = "SELECT SurveyId as surveyId, Hits as hits FROM AllTriggers WHERE Hits > 0";
    // Pooled query object sized for zero arguments. It is released in finally, so it goes back to
    // Room's pool even when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // The false argument runs the query without first copying the cursor into memory, and no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // List capacity is the cursor's row count. Columns are read by position in SELECT order, so
      // reordering the SELECT means changing these indices too.
      final List<AllTriggersHitCountInfo> _result = new ArrayList<AllTriggersHitCountInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AllTriggersHitCountInfo _item;
        _item = new AllTriggersHitCountInfo();
        final String _tmpSurveyId;
        if (_cursor.isNull(0)) {
          _tmpSurveyId = null;
        } else {
          _tmpSurveyId = _cursor.getString(0);
        }
        _item.setSurveyId(_tmpSurveyId);
        final int _tmpHits;
        _tmpHits = _cursor.getInt(1);
        _item.setHits(_tmpHits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getTriggerHitData(final String surveyId) {
    // Returns a list, not a single value. The list is empty when no row has this SurveyId or
    // surveyId is null, and it holds one entry per row if several rows share the id. Hits is
    // null-checked here because this query has no Hits > 0 filter.
    final String _sql = "SELECT Hits FROM AllTriggers WHERE SurveyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (surveyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, surveyId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StoreTriggersHitCountInfo> getStoreTriggersHitCountInfoList() {
    // Only store rows with Hits above 0. Columns come back as surveyId, nni and hits, read below
    // by positions 0, 1 and 2.
    final String _sql = "SELECT SurveyId as surveyId, NNI as nni, Hits as hits FROM StoreTriggers WHERE Hits > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StoreTriggersHitCountInfo> _result = new ArrayList<StoreTriggersHitCountInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoreTriggersHitCountInfo _item;
        _item = new StoreTriggersHitCountInfo();
        final String _tmpSurveyId;
        if (_cursor.isNull(0)) {
          _tmpSurveyId = null;
        } else {
          _tmpSurveyId = _cursor.getString(0);
        }
        _item.setSurveyId(_tmpSurveyId);
        final String _tmpNni;
        if (_cursor.isNull(1)) {
          _tmpNni = null;
        } else {
          _tmpNni = _cursor.getString(1);
        }
        _item.setNni(_tmpNni);
        final int _tmpHits;
        _tmpHits = _cursor.getInt(2);
        _item.setHits(_tmpHits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getStoreTriggersNniListForSurvey(final String surveyId) {
    // Lists every NNI stored for the survey, in whatever order SQLite returns them, since there is
    // no ORDER BY. A NULL NNI comes back as a null element.
    final String _sql = "SELECT NNI FROM StoreTriggers WHERE SurveyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (surveyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, surveyId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BarcodeTriggersHitCountInfo> getBarcodeTriggersHitCountInfoList() {
    // Only barcode rows with Hits above 0, read by positions 0, 1 and 2 as surveyId, upc and hits.
    final String _sql = "SELECT SurveyId as surveyId, UPC as upc, Hits as hits FROM BarcodeTriggers WHERE Hits > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BarcodeTriggersHitCountInfo> _result = new ArrayList<BarcodeTriggersHitCountInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BarcodeTriggersHitCountInfo _item;
        _item = new BarcodeTriggersHitCountInfo();
        final String _tmpSurveyId;
        if (_cursor.isNull(0)) {
          _tmpSurveyId = null;
        } else {
          _tmpSurveyId = _cursor.getString(0);
        }
        _item.setSurveyId(_tmpSurveyId);
        final String _tmpUpc;
        if (_cursor.isNull(1)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(1);
        }
        _item.setUpc(_tmpUpc);
        final int _tmpHits;
        _tmpHits = _cursor.getInt(2);
        _item.setHits(_tmpHits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getBarcodeTriggersUpcListForSurvey(final String surveyId) {
    // Lists every UPC stored for the survey, unordered; each NULL becomes a null element.
    final String _sql = "SELECT UPC FROM BarcodeTriggers WHERE SurveyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (surveyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, surveyId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getComboStoreTriggersNniListForSurvey(final String surveyId) {
    // Reads NNI values from ComboTriggers, the table that deleteComboStoreTrigger removes rows
    // from.
    final String _sql = "SELECT NNI FROM ComboTriggers WHERE SurveyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (surveyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, surveyId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getComboBarcodeTriggersUpcListForSurvey(final String surveyId) {
    // Reads UPC values from ComboTriggers, the table that deleteComboBarcodeTrigger removes rows
    // from.
    final String _sql = "SELECT UPC FROM ComboTriggers WHERE SurveyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (surveyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, surveyId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<TriggeredComboEntity>> getTriggeredCombosHitCount(final String surveyId,
      final String nni, final String sUPC, final String sUPCMM, final String sUPCMR) {
    // Matches rows for the survey and store whose UPC equals one of the three codes exactly, or is
    // the literal ANY. This query uses =, not LIKE, so wildcard characters stored in UPC are
    // compared as plain text.
    final String _sql = "SELECT * FROM TriggeredCombos WHERE SurveyId = ? AND (UPC = ? OR UPC = ? or UPC = ? OR UPC = 'ANY') AND NNI = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Placeholder order is surveyId, sUPC, sUPCMM, sUPCMR, then nni, while in the signature nni
    // comes second. Keep the bind indices tied to the SQL, not to the parameters. A null code
    // binds NULL and matches nothing through its branch.
    int _argIndex = 1;
    if (surveyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, surveyId);
    }
    _argIndex = 2;
    if (sUPC == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sUPC);
    }
    _argIndex = 3;
    if (sUPCMM == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sUPCMM);
    }
    _argIndex = 4;
    if (sUPCMR == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sUPCMR);
    }
    _argIndex = 5;
    if (nni == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nni);
    }
    // RxRoom runs the Callable when subscribed, and again whenever TriggeredCombos is written,
    // emitting a new list each time. Every rerun reuses this bound statement, so it cannot be
    // released after the first query.
    return RxRoom.createFlowable(__db, false, new String[]{"TriggeredCombos"}, new Callable<List<TriggeredComboEntity>>() {
      @Override
      public List<TriggeredComboEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * leaves column positions to the table layout, so each index is looked up by
          // name. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyId");
          final int _cursorIndexOfNni = CursorUtil.getColumnIndexOrThrow(_cursor, "NNI");
          final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
          final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "Hits");
          final List<TriggeredComboEntity> _result = new ArrayList<TriggeredComboEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TriggeredComboEntity _item;
            _item = new TriggeredComboEntity();
            final String _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getString(_cursorIndexOfSurveyId);
            }
            _item.surveyId = _tmpSurveyId;
            final String _tmpNni;
            if (_cursor.isNull(_cursorIndexOfNni)) {
              _tmpNni = null;
            } else {
              _tmpNni = _cursor.getString(_cursorIndexOfNni);
            }
            _item.nni = _tmpNni;
            final String _tmpUpc;
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc = null;
            } else {
              _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
            }
            _item.upc = _tmpUpc;
            final int _tmpHits;
            _tmpHits = _cursor.getInt(_cursorIndexOfHits);
            _item.setHits(_tmpHits);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the Callable is garbage-collected, because the
      // Flowable may run the query again with it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SurveyTriggerDataRaw> getComboSurveys(final String sUPC, final String sUPCMM,
      final String sUPCMR, final String nni) {
    // The scanned codes are the LIKE subjects and the stored UPC is the pattern, so stored % and _
    // act as wildcards: a stored 0123% matches a scanned 012345, and ASCII letters match
    // regardless of case. date() drops the time of day, so a survey counts from its Adt day
    // through its Edt day inclusive, against SQLite's current UTC date; an unparseable date gives
    // NULL and drops the row. MaxOcc 0 or -1 means no cap; MaxOcc 3 admits Hits 0 to 2 and rejects
    // Hits 3.
    final String _sql = "SELECT ComboUPCs.UPC AS upc, ComboStores.NNI AS nni, AllTriggers.SurveyId AS surveyId, AllTriggers.ConsRule AS consRule, AllTriggers.SurveyJson AS surveyJson, AllTriggers.IsNPA as isNPA, AllTriggers.IsNlsn AS isNlsn FROM ComboUPCs JOIN AllTriggers ON ComboUPCs.SurveyId = AllTriggers.SurveyId JOIN ComboStores ON ComboStores.SurveyId = AllTriggers.SurveyId WHERE (? LIKE ComboUPCs.UPC OR ? LIKE ComboUPCs.UPC or ? LIKE ComboUPCs.UPC) AND ComboStores.NNI = ? AND date(AllTriggers.Adt) <= date('now') AND date(AllTriggers.Edt) >= date('now') AND (AllTriggers.Hits < AllTriggers.MaxOcc OR AllTriggers.MaxOcc = 0 OR AllTriggers.MaxOcc = -1) AND (AllTriggers.Deleted = 0) ";
    // Four placeholders: the three codes, then nni. The joins yield one row per matching pair of a
    // ComboUPCs row and a ComboStores row, so a survey with two matching UPC patterns comes back
    // twice. No IsNPA filter applies here, though isNPA is returned to the caller.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (sUPC == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sUPC);
    }
    _argIndex = 2;
    if (sUPCMM == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sUPCMM);
    }
    _argIndex = 3;
    if (sUPCMR == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sUPCMR);
    }
    _argIndex = 4;
    if (nni == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nni);
    }
    // A null code binds NULL, and NULL LIKE anything is not true, so that branch never matches; a
    // null nni makes the whole query return nothing.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position in SELECT order: upc, nni, surveyId, consRule, surveyJson,
      // isNPA and isNlsn.
      final List<SurveyTriggerDataRaw> _result = new ArrayList<SurveyTriggerDataRaw>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveyTriggerDataRaw _item;
        _item = new SurveyTriggerDataRaw();
        final String _tmpUpc;
        if (_cursor.isNull(0)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(0);
        }
        _item.setUpc(_tmpUpc);
        final String _tmpNni;
        if (_cursor.isNull(1)) {
          _tmpNni = null;
        } else {
          _tmpNni = _cursor.getString(1);
        }
        _item.setNni(_tmpNni);
        final String _tmpSurveyId;
        if (_cursor.isNull(2)) {
          _tmpSurveyId = null;
        } else {
          _tmpSurveyId = _cursor.getString(2);
        }
        _item.setSurveyId(_tmpSurveyId);
        final String _tmpConsRule;
        if (_cursor.isNull(3)) {
          _tmpConsRule = null;
        } else {
          _tmpConsRule = _cursor.getString(3);
        }
        _item.setConsRule(_tmpConsRule);
        final String _tmpSurveyJson;
        if (_cursor.isNull(4)) {
          _tmpSurveyJson = null;
        } else {
          _tmpSurveyJson = _cursor.getString(4);
        }
        _item.setSurveyJson(_tmpSurveyJson);
        // IsNPA and IsNlsn are read into Integer, so a NULL column stays null instead of becoming
        // 0.
        final Integer _tmpIsNPA;
        if (_cursor.isNull(5)) {
          _tmpIsNPA = null;
        } else {
          _tmpIsNPA = _cursor.getInt(5);
        }
        _item.setIsNPA(_tmpIsNPA);
        final Integer _tmpIsNlsn;
        if (_cursor.isNull(6)) {
          _tmpIsNlsn = null;
        } else {
          _tmpIsNlsn = _cursor.getInt(6);
        }
        _item.setIsNlsn(_tmpIsNlsn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SurveyTriggerDataRaw> getUpcSurveys(final String sUPC, final String sUPCMM,
      final String sUPCMR) {
    // Uses the same LIKE direction, date window, cap and Deleted checks as getComboSurveys, with
    // no store condition. A BarcodeTriggers UPC of ANY matches any code. When the survey has IsNPA
    // = 1, only barcode rows whose own Hits is still 0 qualify. IsNPA values other than 0 or 1
    // match neither branch, so those surveys are excluded.
    final String _sql = "SELECT BarcodeTriggers.UPC AS upc, AllTriggers.SurveyId AS surveyId, AllTriggers.ConsRule AS consRule, AllTriggers.SurveyJson AS surveyJson, AllTriggers.IsNlsn AS isNlsn FROM BarcodeTriggers JOIN AllTriggers ON BarcodeTriggers.SurveyId = AllTriggers.SurveyId WHERE (? LIKE UPC OR ? LIKE UPC OR ? LIKE UPC OR UPC = 'ANY') AND date(AllTriggers.Adt) <= date('now') AND date(AllTriggers.Edt) >= date('now') AND (AllTriggers.Hits < AllTriggers.MaxOcc OR AllTriggers.MaxOcc=0 OR AllTriggers.MaxOcc=-1) AND ( (AllTriggers.IsNPA = 1 AND BarcodeTriggers.Hits = 0) OR AllTriggers.IsNPA = 0) AND (AllTriggers.Deleted = 0) ";
    // Three placeholders, all scanned codes. A null code binds NULL, so only its own LIKE branch
    // fails; the ANY branch still matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sUPC == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sUPC);
    }
    _argIndex = 2;
    if (sUPCMM == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sUPCMM);
    }
    _argIndex = 3;
    if (sUPCMR == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sUPCMR);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SurveyTriggerDataRaw> _result = new ArrayList<SurveyTriggerDataRaw>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveyTriggerDataRaw _item;
        _item = new SurveyTriggerDataRaw();
        // Columns are read by position: upc, surveyId, consRule, surveyJson, isNlsn. nni and isNPA
        // are not selected and are never set on these items.
        final String _tmpUpc;
        if (_cursor.isNull(0)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(0);
        }
        _item.setUpc(_tmpUpc);
        final String _tmpSurveyId;
        if (_cursor.isNull(1)) {
          _tmpSurveyId = null;
        } else {
          _tmpSurveyId = _cursor.getString(1);
        }
        _item.setSurveyId(_tmpSurveyId);
        final String _tmpConsRule;
        if (_cursor.isNull(2)) {
          _tmpConsRule = null;
        } else {
          _tmpConsRule = _cursor.getString(2);
        }
        _item.setConsRule(_tmpConsRule);
        final String _tmpSurveyJson;
        if (_cursor.isNull(3)) {
          _tmpSurveyJson = null;
        } else {
          _tmpSurveyJson = _cursor.getString(3);
        }
        _item.setSurveyJson(_tmpSurveyJson);
        final Integer _tmpIsNlsn;
        if (_cursor.isNull(4)) {
          _tmpIsNlsn = null;
        } else {
          _tmpIsNlsn = _cursor.getInt(4);
        }
        _item.setIsNlsn(_tmpIsNlsn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SurveyTriggerDataRaw> getStoreSurveys(final String nni) {
    // Store-only lookup: the stored NNI must equal nni exactly, with no LIKE, and the same date
    // window, hit cap, IsNPA check against StoreTriggers.Hits and Deleted filter apply. For
    // example, MaxOcc -1 with Hits 50 still qualifies, but IsNPA 1 with StoreTriggers.Hits 1 does
    // not.
    final String _sql = "SELECT AllTriggers.SurveyId AS surveyId, StoreTriggers.NNI AS nni,  AllTriggers.ConsRule AS consRule, AllTriggers.SurveyJson AS surveyJson FROM StoreTriggers JOIN AllTriggers ON StoreTriggers.SurveyId=AllTriggers.SurveyId WHERE NNI=? AND date(AllTriggers.Adt) <= date('now') AND date(AllTriggers.Edt) >= date('now') AND (AllTriggers.Hits < AllTriggers.MaxOcc OR AllTriggers.MaxOcc=0 OR AllTriggers.MaxOcc=-1)AND ( (AllTriggers.IsNPA = 1 AND StoreTriggers.Hits = 0) OR AllTriggers.IsNPA = 0)AND (AllTriggers.Deleted = 0) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nni == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nni);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SurveyTriggerDataRaw> _result = new ArrayList<SurveyTriggerDataRaw>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveyTriggerDataRaw _item;
        _item = new SurveyTriggerDataRaw();
        // Only surveyId, nni, consRule and surveyJson are mapped; upc, isNPA and isNlsn are never
        // set on these items.
        final String _tmpSurveyId;
        if (_cursor.isNull(0)) {
          _tmpSurveyId = null;
        } else {
          _tmpSurveyId = _cursor.getString(0);
        }
        _item.setSurveyId(_tmpSurveyId);
        final String _tmpNni;
        if (_cursor.isNull(1)) {
          _tmpNni = null;
        } else {
          _tmpNni = _cursor.getString(1);
        }
        _item.setNni(_tmpNni);
        final String _tmpConsRule;
        if (_cursor.isNull(2)) {
          _tmpConsRule = null;
        } else {
          _tmpConsRule = _cursor.getString(2);
        }
        _item.setConsRule(_tmpConsRule);
        final String _tmpSurveyJson;
        if (_cursor.isNull(3)) {
          _tmpSurveyJson = null;
        } else {
          _tmpSurveyJson = _cursor.getString(3);
        }
        _item.setSurveyJson(_tmpSurveyJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tells Room this DAO needs no type converters: every column here is bound or read as plain text
  // or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
