/*
 * Holds a required token, an optional name and hasCardTypes as an Int that starts at zero.
 */
package com.eldavik.ncpmobile.models.database.entities

class MethodOfPaymentTypeEntity {

    var hasCardTypes  = 0
    var name   : String? = null
    lateinit var token: String
}
