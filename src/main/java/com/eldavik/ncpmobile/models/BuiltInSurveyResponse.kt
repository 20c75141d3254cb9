/*
 * A Serializable record of one survey answer that Gson maps to the annotated JSON keys. When a key
 * is absent, its string field stays null and the nlsnTimeout and selected flags stay false.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BuiltInSurveyResponse : Serializable {
    @SerializedName("surveyId")
    var surveyId: String? = null

    @SerializedName("questionId")
    var questionId: String? = null

    @SerializedName("nniId")
    var nniId: String? = null

    @SerializedName("responseValue")
    var responseValue: String? = null

    @SerializedName("upcId")
    var upcId: String? = null

    @SerializedName("nlsnTimeout")
    var nlsnTimeout: Boolean = false

    @SerializedName("selected")
    var selected: Boolean = false
}
