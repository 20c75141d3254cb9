package com.eldavik.ncpmobile.models.database.entities

/**
 * A row of the Surveys table. nativeRendering is 1 when the survey is shown natively, else 0.
 */
class SurveyEntity {
    var id = 0
    var name: String? = null
    var url: String? = null
    var expirationDate: String? = null
    var type: String? = null
    var nativeRendering = 0
    var imageBaseUrl: String? = null
    var priority = 0
}
