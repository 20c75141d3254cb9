/*
 * Gson model that pairs a survey, its parsed BuiltInSurvey and its status flags with the
 * TriggerData nested under the JSON key "json".
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

class SurveyTriggersInfo {

    @SerializedName("surveyId")
    var surveyId: String? = null

    @SerializedName("surveyJson")
    var surveyJson: BuiltInSurvey? = null

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("deleted")
    var deleted: Boolean = false

    @SerializedName("json")
    var json: TriggerData? = null
}
