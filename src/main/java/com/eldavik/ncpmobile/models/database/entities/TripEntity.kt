package com.eldavik.ncpmobile.models.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Trip")
class TripEntity {

    /**
     * Leave id at 0 on insert so Room assigns a new one.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "trip")
    lateinit var tripString: String
}
