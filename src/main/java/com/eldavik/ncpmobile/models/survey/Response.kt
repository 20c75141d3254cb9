package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A text field of a FillIn or ShortAnswer question (or the specify field of a choice): its id,
 * label, placeholder, input type (e.g. "WholeNumber") and the value entered.
 */
class Response : Serializable {
    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Label")
    var label: String? = null

    @SerializedName("Value")
    var value: String? = null

    @SerializedName("InputType")
    var inputType: String? = null

    @SerializedName("PlaceHolder")
    var placeholder: String? = null
}
