/*
 * Holds a upc, an nni and a surveyId, with a hit count that starts at zero.
 */
package com.eldavik.ncpmobile.models.database.entities

class ComboTriggerEntity {

    var hits = 0
    lateinit var upc: String
    lateinit var nni: String
    lateinit var surveyId: String
}
