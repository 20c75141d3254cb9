/*
 * Gson model of one survey trigger whose survey JSON is already parsed into a BuiltInSurvey and
 * whose isNPA flag is a boolean.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

class SurveyTriggerData {

    @SerializedName("consRule")
    var consRule: String? = null

    @SerializedName("nni")
    var nni: String? = null

    @SerializedName("upc")
    var upc: String? = null

    @SerializedName("surveyId")
    var surveyId: String? = null

    @SerializedName("surveyJson")
    var surveyJson: BuiltInSurvey? = null

    @SerializedName("isNPA")
    var isNPA = false

    companion object {
        const val CONS_RULE_TRP = "TRP"
    }
}
