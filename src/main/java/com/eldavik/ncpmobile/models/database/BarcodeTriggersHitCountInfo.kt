/*
 * Holds the hit count for one survey and barcode pair, so it can serve as a key in sets and maps.
 */
package com.eldavik.ncpmobile.models.database

class BarcodeTriggersHitCountInfo {
    var surveyId: String = ""
    var upc: String = ""
    var hits: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BarcodeTriggersHitCountInfo

        // Only surveyId and upc decide equality, so hits is ignored when entries are matched.
        if (surveyId != other.surveyId) return false
        if (upc != other.upc) return false

        return true
    }

    override fun hashCode(): Int {
        // This hash uses the same two fields that equals compares.
        var result = surveyId.hashCode()
        result = 31 * result + upc.hashCode()
        return result
    }
}
