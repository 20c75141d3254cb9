/*
 * Serializable rule holding a target id and whether it is required.
 */
package com.eldavik.ncpmobile.models.survey.local

import java.io.Serializable

class MatrixSpecifyInfo : Serializable {

    var targetId: String? = null
    var isRequired = false
}
