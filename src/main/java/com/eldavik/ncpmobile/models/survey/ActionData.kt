package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ActionData for a survey request
 */
class ActionData : Serializable {

    @SerializedName("SurveyId")
    var surveyId: String? = null

    @SerializedName("SessionKey")
    var sessionKey: String? = null

    @SerializedName("CurrentPageId")
    var currentPageId: String? = null

    @SerializedName("Action")
    var action: String? = null

    @SerializedName("Data")
    var data: Map<String, String>? = null

    /**
     * Dummy constructor for Serialization/Deserialization
     */
    constructor()

    /**
     * Constructor to create a copy of this instance
     * @param that The instance used to copy
     */
    constructor(that: ActionData) {
        this.surveyId = that.surveyId
        this.sessionKey = that.sessionKey
        this.currentPageId = that.currentPageId
        this.action = that.action
        // The map is copied into a new HashMap so that edits to the copy's map never reach the
        // original. The other fields are immutable Strings, so plain assignment is enough.
        this.data = if (that.data != null) HashMap(that.data!!) else null
    }
}
