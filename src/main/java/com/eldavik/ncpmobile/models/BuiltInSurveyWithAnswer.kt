/*
 * Holds a survey with its chosen answer, which is mutable and may be null.
 */
package com.eldavik.ncpmobile.models

class BuiltInSurveyWithAnswer(val survey: BuiltInSurvey, var answer: BuiltInSurveyChoice?)
