/*
 * Holds a source that must be set before it is read, and an optional name that is null by default.
 */
package com.eldavik.ncpmobile.models.database.entities

class CouponSourceTypeEntity {
    lateinit var source: String
    var name        : String? = null
}
