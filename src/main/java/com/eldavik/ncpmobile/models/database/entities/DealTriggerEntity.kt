/*
 * Holds a deal and a surveyId, with a hit count that starts at zero.
 */
package com.eldavik.ncpmobile.models.database.entities

class DealTriggerEntity {
    var hits = 0
    lateinit var deal: String
    lateinit var surveyId: String
}
