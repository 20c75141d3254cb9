/*
 * Holds the hit count for one survey and store pair, matched by surveyId and nni.
 */
package com.eldavik.ncpmobile.models.database

class StoreTriggersHitCountInfo {
    var surveyId: String = ""
    var nni: String = ""
    var hits: Int = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StoreTriggersHitCountInfo

        // Hits is left out of equality, so two counts for the same pair are equal.
        if (surveyId != other.surveyId) return false
        if (nni != other.nni) return false

        return true
    }

    override fun hashCode(): Int {
        // This hash uses the same two fields that equals compares, keeping them consistent.
        var result = surveyId.hashCode()
        result = 31 * result + nni.hashCode()
        return result
    }
}
