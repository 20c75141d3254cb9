package com.eldavik.ncpmobile.models.database.entities

/**
 * A row of the PanelistCompliance table: the panelist's status description, picture, score and
 * the filled share of the status bar in percent.
 */
class PanelistComplianceEntity {
    var id = 0
    var description: String? = null
    var pictureUrl: String? = null
    var score = 0
    var statusBarPercentage = 0
}
