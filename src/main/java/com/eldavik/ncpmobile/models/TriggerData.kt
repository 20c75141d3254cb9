/*
 * Gson model of the lists that decide when a survey fires, with exact UPCs in tupc and patterned
 * ones in twupc. getAllUpc merges both on its first call and caches the result, so later changes
 * to tupc or twupc do not show up.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

class TriggerData {

    @SerializedName("tstores")
    var tstores: List<String>? = null

    @SerializedName("tdeals")
    var tdeals: List<String>? = null

    @SerializedName("tupc")
    var tupc: List<String>? = null

    @SerializedName("tsvrs")
    var tsvrs: BaseTriggerData? = null

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("deleted")
    var deleted: Boolean = false

    @SerializedName("twupc")
    var twupc: List<String>? = null

    @Transient
    private var allUpc: MutableList<String>? = null

    fun getAllUpc(): List<String> {
        if (allUpc == null) {
            // Example: tupc [A] and twupc [12X4] give [A, 12_4]. A null list adds nothing.
            allUpc = mutableListOf()
            allUpc!!.addAll(tupc ?: emptyList())
            allUpc!!.addAll(getTwupcDbOptimized() ?: emptyList())
        }
        return allUpc!!
    }

    // Wildcard 'X' becomes the SQL LIKE single-character wildcard '_'
    private fun getTwupcDbOptimized(): List<String>? {
        return twupc?.map { it.replace('X', '_') }
    }


}
