package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How far the respondent is through the survey, in percent.
 */
class Progress : Serializable {
    @SerializedName("Percent")
    var percent: Int = 0
}
