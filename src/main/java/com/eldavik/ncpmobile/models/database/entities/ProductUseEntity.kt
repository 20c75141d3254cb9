/*
 * Holds a token that must be set before it is read, and an optional description that is null by
 * default.
 */
package com.eldavik.ncpmobile.models.database.entities

class ProductUseEntity {

    var description: String? = null
    lateinit var token: String
}
