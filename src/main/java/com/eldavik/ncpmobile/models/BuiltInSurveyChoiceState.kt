/*
 * Immutably pairs a survey choice with whether it is checked.
 */
package com.eldavik.ncpmobile.models

class BuiltInSurveyChoiceState(
    val choice: BuiltInSurveyChoice,
    val checked: Boolean,
)
