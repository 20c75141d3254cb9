/*
 * Holds a built-in survey, the chosen choice and the follow-up action; any of them may be null.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.BuiltInSurvey
import com.eldavik.ncpmobile.models.BuiltInSurveyChoice

class BuiltInSurveyAnswer(
        val survey: BuiltInSurvey?,
        val choice: BuiltInSurveyChoice?,
        val postSurveyAction: PostSurveyAction?)
