/*
 * Open serializable base with one flag, whether a question is expanded, false by default.
 */
package com.eldavik.ncpmobile.models.survey.local

import java.io.Serializable

open class BaseExtras : Serializable {

  var isQuestionExpanded: Boolean = false
}
