/*
 * Pairs a surveyId with a upc, and both are lateinit, so they throw if read before they are
 * assigned.
 */
package com.eldavik.ncpmobile.models.database.entities

class ComboUpcEntity {

    lateinit var surveyId: String
    lateinit var upc: String
}
