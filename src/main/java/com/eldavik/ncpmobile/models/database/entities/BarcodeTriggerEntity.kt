/*
 * Links a surveyId to a upc, with a hit count that starts at zero.
 */
package com.eldavik.ncpmobile.models.database.entities

class BarcodeTriggerEntity {
    var hits = 0
    lateinit var surveyId: String
    lateinit var upc: String
}
