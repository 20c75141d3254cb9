/*
 * Open serializable base giving a question its text and validation error list, both null until
 * set.
 */
package com.eldavik.ncpmobile.models.survey.local

import java.io.Serializable

open class BaseQuestion : Serializable {
    var questionText: String? = null
    var validationErrorList: List<String>? = null
}
