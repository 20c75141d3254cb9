/*
 * Serializable settings for one survey screen: name, progress value, footer visibility, and which
 * back and next button variant to show.
 */
package com.eldavik.ncpmobile.models.presentation

import java.io.Serializable

class SurveyFragmentInfo(
    val surveyName: String?,
    val progress: Int,
    val isFooterVisible: Boolean,
    val backButtonType: BackButtonType,
    val nextButtonType: NextButtonType
) :
    Serializable {
    enum class BackButtonType {
        GONE,
        BACK
    }

    enum class NextButtonType {
        GONE,
        NEXT,
        SUBMIT,
        CLOSE
    }
}
