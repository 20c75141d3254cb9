package com.eldavik.ncpmobile.models.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows one row per survey, NNI and UPC triple; the same NNI with another UPC
 * is a separate row.
 */
@Entity(tableName = "TriggeredCombo", primaryKeys = arrayOf("surveyId", "nni", "upc"))
class TriggeredComboEntity {

    @ColumnInfo(name = "surveyId")
    lateinit var surveyId: String

    /**
     * NNI portion of this combination
     */
    @ColumnInfo(name = "nni")
    lateinit var nni: String

    /**
     * UPC portion of this combination
     */
    @ColumnInfo(name = "upc")
    lateinit var upc: String


    /**
     * Current counted occurrence for this particular combination of NNI, and UPC
     */
    @ColumnInfo(name = "hits")
    var hits: Int = 0
}
