package com.eldavik.ncpmobile.models.database.entities

/**
 * A row of the FeedbackCategories table. Leave id at 0 on insert so the database assigns one.
 */
class FeedbackCategoryEntity {
    var id = 0
    var categoryCode = 0
    var description: String? = null
}
