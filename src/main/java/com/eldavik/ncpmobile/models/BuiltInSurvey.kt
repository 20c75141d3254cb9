/*
 * A Gson-mapped, Serializable survey definition whose identity rests on surveyId alone. Two
 * surveys with the same surveyId are equal and share a hash code whatever their question, answers
 * or flags hold, so sets and map keys keep one survey per id. Two surveys that both lack an id
 * also count as equal and both hash to 0.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BuiltInSurvey : Serializable {
    @SerializedName("completed")
    var completed: Boolean = false

    @SerializedName("question")
    var question: String? = null

    @SerializedName("answers")
    var answers: List<BuiltInSurveyChoice>? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("disclaimer")
    var disclaimer: String? = null

    @SerializedName("storeSurvey")
    var storeSurvey: Boolean = false

    @SerializedName("itemSurvey")
    var itemSurvey: Boolean = false

    @SerializedName("title")
    var title: String? = null

    @SerializedName("surveyId")
    var surveyId: String? = null

    @SerializedName("consRule")
    var consRule: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals a
        // BuiltInSurvey.
        if (javaClass != other?.javaClass) return false

        other as BuiltInSurvey

        if (surveyId != other.surveyId) return false

        return true
    }

    override fun hashCode(): Int {
        return surveyId?.hashCode() ?: 0
    }

    companion object {
        /**
         * These are the known codes for the type field.
         */
        const val TYPE_SINGLE_SELECT = "SSEL"
        const val TYPE_BUTTON = "BUTN"
    }

}
