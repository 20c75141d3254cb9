/*
 * Holds one survey page as Gson reads it from JSON with capitalized keys, and is Serializable so a
 * page can be passed around whole. Keys missing from the JSON leave the declared defaults: null
 * for objects and false for the two flags. The type field is a free string, and the companion
 * gives string constants for page kinds and button kinds.
 */
package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SurveyPage: Serializable {

    /**
     * Plain string constants with no enum behind them, so a server value outside these is still
     * stored unchanged in type.
     */
    companion object {
        const val TYPE_CONTENT_PAGE = "ContentPage"
        const val TYPE_ERROR_PAGE = "ErrorPage"
        const val TYPE_END_PAGE = "EndPage"

        const val BUTTON_TYPE_NEXT = "next"
        const val BUTTON_TYPE_BACK = "back"
        const val BUTTON_TYPE_SUBMIT = "submit"
    }

    @SerializedName("HideQuestion")
    var hideQuestion: Boolean = false
    @SerializedName("SessionKey")
    var sessionKey: String? = null
    @SerializedName("Instructions")
    var instructions: String? = null
    @SerializedName("CurrentPageId")
    var currentPageId: String? = null
    @SerializedName("Culture")
    var culture: String? = null
    @SerializedName("TagLine")
    var tagLine: String? = null
    @SerializedName("CustomProperties")
    var customProperties: Map<String, String>? = null
    @SerializedName("Type")
    var type: String? = null
    @Deprecated("")
    @SerializedName("Url")
    var url: String? = null
    @SerializedName("Progress")
    var progress: Progress? = null
    @SerializedName("Title")
    var title: String? = null
    @SerializedName("Message")
    var message: String? = null
    @SerializedName("AutoAdvance")
    var autoAdvance: Boolean = false
    @SerializedName("Body")
    var body: String? = null
    /**
     * Nullable map of strings, null when the JSON has no Buttons key.
     */
    @SerializedName("Buttons")
    var buttons: Map<String, String>? = null
    @SerializedName("Elements")
    var elements: List<Element>? = null
    @SerializedName("SurveyId")
    var surveyId: String? = null
}
