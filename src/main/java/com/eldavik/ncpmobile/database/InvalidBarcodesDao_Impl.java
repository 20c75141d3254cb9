/*
 * Implements the invalid-barcode store on top of Room. An insertion adapter writes BarcodeEntity
 * rows into the InvalidBarcodes table. List inserts and the inherited save routine each run inside
 * a database transaction. get looks up one barcode and maps the first matching row back to an
 * entity, or returns null.
 */
package com.eldavik.ncpmobile.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldavik.ncpmobile.models.database.entities.BarcodeEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvalidBarcodesDao_Impl extends InvalidBarcodesDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert. It binds each entity's Barcode to the
  // single placeholder, and because of OR IGNORE a row that breaks a table constraint is skipped
  // instead of raising an error.
  private final EntityInsertionAdapter<BarcodeEntity> __insertionAdapterOfBarcodeEntity;

  public InvalidBarcodesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBarcodeEntity = new EntityInsertionAdapter<BarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `InvalidBarcodes` (`Barcode`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BarcodeEntity value) {
        // A null barcode is stored as SQL NULL rather than being passed to bindString.
        if (value.getBarcode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBarcode());
        }
      }
    };
  }

  @Override
  public void insert(final List<BarcodeEntity> invalidBarcodes) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction; if an insert throws, setTransactionSuccessful
    // is never reached and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBarcodeEntity.insert(invalidBarcodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveInvalidBarcodes(final List<BarcodeEntity> invalidBarcodes) {
    // Runs the inherited save logic inside a transaction so all of its writes commit or roll back
    // together.
    __db.beginTransaction();
    try {
      super.saveInvalidBarcodes(invalidBarcodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BarcodeEntity get(final String barcode) {
    final String _sql = "SELECT * FROM InvalidBarcodes WHERE Barcode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL turns the filter into Barcode=NULL, which SQL never treats as true, so
    // get(null) finds no row and returns null.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "Barcode");
      final BarcodeEntity _result;
      // Only the first row is read; with no match the result is null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _result = new BarcodeEntity(_tmpBarcode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
