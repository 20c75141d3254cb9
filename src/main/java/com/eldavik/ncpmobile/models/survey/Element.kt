/*
 * Models one survey question as Gson reads it from JSON. Each property takes the key named in its
 * @SerializedName, and nested lists become Choice, Field, Response, Side, Topic and Validation
 * objects. The Type and matrixSumType strings become enum constants. Every object-typed property
 * can be null when its key is absent, so readers must check before use.
 */
package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Element is a question. It is the core object of the JSON data representing the survey.
 */
class Element : Serializable {

    @SerializedName("Body")
    var body: String? = null

    @SerializedName("Choices")
    var choices: List<Choice>? = null

    /**
     * Int fields default to 0 when the key is missing.
     */
    @SerializedName("Columns")
    var columns: Int = 0

    @SerializedName("CustomProperties")
    var customProperties: Map<String, String>? = null

    @SerializedName("DisplaySelection")
    var displaySelection: Boolean = false

    @SerializedName("Fields")
    var fields: List<Field>? = null

    @SerializedName("Heading")
    var heading: String? = null

    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Instructions")
    var instructions: String? = null

    @SerializedName("Layout")
    var layout: String? = null

    @SerializedName("Responses")
    var responses: List<Response>? = null

    @SerializedName("Sides")
    var sides: List<Side>? = null

    @SerializedName("Topics")
    var topics: List<Topic>? = null

    @SerializedName("Type")
    var type: QuestionType? = null

    @SerializedName("Value")
    var value: String? = null

    @SerializedName("Validations")
    var validations: List<Validation>? = null

    @SerializedName("Barcode")
    var barcode: String? = null

    @SerializedName("ListCaption")
    var listCaption: String? = null

    @SerializedName("ShowMatrixSum")
    var showMatrixSum: Boolean = false

    @SerializedName("ShowRunningTotal")
    var showRunningTotal: Boolean = false

    @SerializedName("IndicateOddEven")
    var indicateOddEven: Boolean = false

    @SerializedName("RepeatHeadings")
    var repeatHeadings: Int = 0

    @SerializedName("ClearSelectionOnRight")
    var clearSelectionOnRight: Boolean = false

    @SerializedName("HideClearSelection")
    var hideClearSelection: Boolean = false

    /**
     * The key here is "matrixSumType" in lower camel case, unlike the other keys, so the payload
     * must use that exact spelling.
     */
    @SerializedName("matrixSumType")
    var matrixSumType: MatrixSumType? = null

    @SerializedName("RankingDropDownMatrix")
    var rankingDropDownMatrix: Boolean = false

    /**
     * Names of keys looked up in customProperties; that map may be null, so lookups need a
     * null-safe call.
     */
    companion object {

        //Keys of the "CustomProperties" map
        internal const val CUSTOM_PROPERTY_PASS_BACK_FLAG = "PassBackFlag"
        internal const val CUSTOM_PROPERTY_NATIVE_HIDDEN = "NativeHidden"
        internal const val CUSTOM_PROPERTY_MATRIX_RENDERING = "MatrixRendering"
    }
}
