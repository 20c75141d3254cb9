/*
 * Room DAO over the InvalidBarcodes table: get looks up one BarcodeEntity by its Barcode column,
 * insert adds a list and skips rows whose keys already exist, and saveInvalidBarcodes just
 * forwards to insert.
 */
package com.eldavik.ncpmobile.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.eldavik.ncpmobile.models.database.entities.BarcodeEntity;

import java.util.List;

@Dao
public abstract class InvalidBarcodesDao {

    @Query("Select * from InvalidBarcodes where Barcode = (:barcode)")
    abstract public BarcodeEntity get(String barcode);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract public void insert(List<BarcodeEntity> featuredProducts);

    public void saveInvalidBarcodes(List<BarcodeEntity> values){
        insert(values);
    }

}
