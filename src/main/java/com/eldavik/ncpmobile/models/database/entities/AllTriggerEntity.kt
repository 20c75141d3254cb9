/*
 * Holds one survey's trigger settings and counters as mutable fields that start at zero or null.
 */
package com.eldavik.ncpmobile.models.database.entities

class AllTriggerEntity {
    var maxOcc      = 0
    var hits        = 0
    var isNpa       = 0
    var isNlsn      = 0
    var isImdt      = 0
    var status      = 0
    var deleted     = 0
    var edt: String? = null
    var adt: String? = null
    var ecrit: String? = null
    var consRule: String? = null
    /**
     * Reading surveyId before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var surveyId: String
    var surveyJson: String? = null

    /**
     * This has the same effect as assigning isImdt directly, because Kotlin names the setter of an
     * is-prefixed property setImdt.
     */
    fun setIsImdt(imdt: Int) {
        isImdt = imdt
    }

    fun setIsNpa(npa: Int)   {
        isNpa  = npa
    }

    fun setIsNlsn(nlsn: Int)  {
        isNlsn = nlsn
    }
}
