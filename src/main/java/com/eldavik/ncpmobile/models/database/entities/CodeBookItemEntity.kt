package com.eldavik.ncpmobile.models.database.entities

/**
 * A row of the CodeBookItems table: a code-book product or category. id holds the product id and
 * parentProductId the id of the category above it; hasProducts is 1 for a category with children.
 */
class CodeBookItemEntity {
    var id = 0
    var name: String? = null
    var parentProductId = 0
    var hasProducts = 0
    var barcode: String? = null
    var pictureUrl: String? = null
}
