package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.models.survey.SurveyPage

import java.io.Serializable

/**
 * Immutable class for holding the current state of the current survey.
 */
class SurveyState(
    /** Metadata about the survey. May not be `null`. */
    val surveyInfo: SurveyInfo,
    /** Percentage of the survey that has been completed. */
    val progress: Int,
    /** The page that we should be on, according to what the user has answered. */
    val surveyPage: SurveyPage?,
    /** The type of content on the current page. */
    val contentPageType: ContentPageType?,
    /** May be non-null if we are in an error state. */
    val throwable: Throwable?) :
    Serializable {


    /**
     * Name of the survey being generated.
     */
    val surveyName : String get() = surveyInfo.name.orEmpty()


    /** Type of the survey state. */
    enum class Type {
        /** Loading state. */
        PROGRESS,
        /** Normal state for when the survey is loaded. */
        PAGE,
        /** Error loading or submitting the survey. */
        ERROR }


    /** Derived type based on the current state. */
    val type : Type get() {
        // A page takes priority over an error, so a state holding both a page and a throwable
        // reports PAGE. contentPageType is never consulted.
        return if (surveyPage != null) {
            Type.PAGE
        }
        else if (throwable != null) {
            Type.ERROR
        }
        else {
            // No page and no throwable means the survey is still loading.
            Type.PROGRESS
        }
    }
}
