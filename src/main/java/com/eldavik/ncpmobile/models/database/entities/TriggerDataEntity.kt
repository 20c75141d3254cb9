/*
 * Room column mappings for one trigger row, keyed by an integer id, with nullable text fields and
 * integer counters and flags that default to 0.
 */
package com.eldavik.ncpmobile.models.database.entities

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

class TriggerDataEntity {
    @PrimaryKey
    var id: Int = 0
    @ColumnInfo(name = "adt")
    var adt: String? = null
    @ColumnInfo(name = "edt")
    var edt: String? = null
    @ColumnInfo(name = "ecrit")
    var ecrit: String? = null
    @ColumnInfo(name = "consrule")
    var consRule: String? = null
    @ColumnInfo(name = "maxOcc")
    var maxOcc: Int = 0
    @ColumnInfo(name = "hits")
    var hits: Int = 0
    @ColumnInfo(name = "is_npa")
    var isNpa: Int = 0
    @ColumnInfo(name = "deleted")
    var deleted: Int = 0

    @ColumnInfo(name = "status")
    var status: Int = 0

    @ColumnInfo(name = "surveyId")
    var surveyId: String? = null

    /**
     * Gives a setter named setIsNpa, because for a property starting with "is" Kotlin names the
     * generated setter setNpa.
     */
    fun setIsNpa(isNpa: Int) {
        this.isNpa = isNpa
    }
}
