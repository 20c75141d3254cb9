package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One answer of a built-in survey: its number, its text and the value sent as the response.
 */
class BuiltInSurveyChoice : Serializable {
    @SerializedName("num")
    var num: Int = 0

    @SerializedName("qtxt")
    var qtxt: String? = null

    @SerializedName("value")
    var value: String? = null
}
