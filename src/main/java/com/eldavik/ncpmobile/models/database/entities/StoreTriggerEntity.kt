/*
 * Holds an nni and a surveyId, with a hit count that starts at zero.
 */
package com.eldavik.ncpmobile.models.database.entities

class StoreTriggerEntity {
    var hits = 0
    lateinit var nni: String
    lateinit var surveyId: String
}
