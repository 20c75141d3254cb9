/*
 * Models one entry of an Element's sides list as Gson reads it. It holds column answers, topic
 * answers and choices, and a SideType. Nullable properties stay null when their key is absent.
 */
package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Side has "Category", a list of ColumnResponses, and its "Type" is an SideType instance.
 */
class Side : Serializable {

    /**
     * The JSON key is spelled "ColumnReponses", and the property keeps that spelling; a payload
     * using "ColumnResponses" leaves this null.
     */
    @SerializedName("ColumnReponses")
    var columnReponses: List<ColumnResponse>? = null

    @SerializedName("Category")
    var category: String? = null

    @SerializedName("HasSpecify")
    var hasSpecify: Boolean = false

    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Layout")
    var layout: String? = null

    @SerializedName("PlaceHolder")
    var placeHolder: String? = null

    @SerializedName("ShowChoiceLabels")
    var showChoiceLabels: String? = null

    /**
     * The key is lower camel "isDisplayed", unlike the other keys here.
     */
    @SerializedName("isDisplayed")
    var isDisplayed: Boolean = false

    @SerializedName("Type")
    var type: SideType? = null

    @SerializedName("TopicResponses")
    var topicResponses: List<TopicResponse>? = null

    @SerializedName("TopicChoices")
    var topicChoices: List<List<TopicChoice>>? = null

    @SerializedName("InputType")
    var inputType: String? = null

    @SerializedName("TopicWidth")
    var topicWidth: Int = 0

    @SerializedName("MultipleSides")
    var multipleSides: Boolean = false

    @SerializedName("SingleColumn")
    var singleColumn: Boolean = false

    @SerializedName("ColumnResponseGroups")
    var columnResponseGroups: List<ColumnResponseGroup>? = null
}
