/*
 * Pairs a surveyId with an nni, and both are lateinit, so they throw if read before they are
 * assigned.
 */
package com.eldavik.ncpmobile.models.database.entities

class ComboStoreEntity {
    lateinit var surveyId: String
    lateinit var nni: String
}
