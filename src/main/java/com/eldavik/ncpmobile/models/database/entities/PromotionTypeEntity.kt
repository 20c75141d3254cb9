/*
 * Holds a required promoToken, an Int type that starts at zero, and a sortOrder and description
 * that are both nullable.
 */
package com.eldavik.ncpmobile.models.database.entities

class PromotionTypeEntity {
    var type        = 0
    var sortOrder   : Int? = null
    var description : String? = null
    lateinit var promoToken: String
}
