/*
 * Pairs a built-in survey with the action to take after it, in one Serializable object.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.BuiltInSurvey
import java.io.Serializable

class OpenSurveyInfo(
    val survey: BuiltInSurvey,
    val postSurveyAction: PostSurveyAction,
) : Serializable
