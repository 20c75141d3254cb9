/*
 * Holds a token that must be set before it is read, and an optional name that is null by default.
 */
package com.eldavik.ncpmobile.models.database.entities

class LoyaltyCardEntity {
    var name: String? = null
    lateinit var token: String
}
