/*
 * Gson model of the same trigger fields in raw form: surveyJson stays an unparsed string, and
 * isNPA and isNlsn are nullable integers.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

class SurveyTriggerDataRaw {

    @SerializedName("consRule")
    var consRule: String? = null

    @SerializedName("nni")
    var nni: String? = null

    @SerializedName("upc")
    var upc: String? = null

    @SerializedName("surveyId")
    var surveyId: String? = null

    @SerializedName("surveyJson")
    var surveyJson: String? = null

    @SerializedName("isNPA")
    var isNPA: Int? = null
        set(value) {
            field = value
        }

    @SerializedName("isNlsn")
    var isNlsn: Int? = null
        set(value) {
            field = value
        }

    /**
     * Goes through the property setter, which stores the value unchanged, so null stays null.
     */
    fun setIsNPA(isNPA: Int?) {
        this.isNPA = isNPA
    }

    fun setIsNlsn(isNlsn: Int?) {
        this.isNlsn = isNlsn
    }
}
