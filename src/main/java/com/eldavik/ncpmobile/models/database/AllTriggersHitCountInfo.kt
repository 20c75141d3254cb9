/*
 * Pairs a survey id with its hit count and uses the default identity equality.
 */
package com.eldavik.ncpmobile.models.database

class AllTriggersHitCountInfo {
    var surveyId: String? = null
    var hits: Int = 0
}
