package com.eldavik.ncpmobile.models.survey.local

import java.io.Serializable

/**
 * The out parameters let content with a specific question, answer or extras type stand where a
 * more general one is expected.
 */
class SurveyPageContent<out Q, out A, out E : BaseExtras>(
    /** Question for current page. */
    val question: Q,
    /** Answer for current page. */
    val answer: A,
    /** Extras for current page. */
    val extras: E) :
    Serializable
        where Q : BaseQuestion,
              A : Answer
