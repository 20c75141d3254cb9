package com.eldavik.ncpmobile.models.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Represent the summary hit count for a survey
 */
@Entity(tableName = "TriggerHitCount", primaryKeys = arrayOf("surveyId"))
class TriggerHitCountEntity {
    /**
     * surveyId is the whole primary key, so each survey has at most one hit row.
     */
    @ColumnInfo(name = "surveyId")
    lateinit var surveyId: String

    /**
     * Current counted occurrence for this survey
     */
    @ColumnInfo(name = "hit")
    var hit: Int = 0
}
