package com.eldavik.ncpmobile.models.database.entities

/**
 * A row of the Shoppers table. Leave id at 0 on insert so the database assigns one.
 */
class ShopperEntity {
    var id: Long = 0
    var name: String? = null
    var dateOfBirth: Int? = null
    var dateOfBirthYear = 0
    var gender: String? = null
}
