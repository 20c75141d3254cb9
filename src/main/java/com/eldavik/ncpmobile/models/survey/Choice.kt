package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A choice of a ChooseOne, ChooseMany, image or slider question. value is the number sent back for
 * a ChooseOne answer; specify is the fill-in that a choice may ask for.
 */
class Choice : Serializable {
    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Label")
    var label: String? = null

    @SerializedName("Value")
    var value: Int = 0

    @SerializedName("Selected")
    var selected: Boolean = false

    @SerializedName("Exclusive")
    var exclusive: Boolean = false

    @SerializedName("Image")
    var image: String? = null

    @SerializedName("Specify")
    var specify: Response? = null

    fun getValueAsString(): String {
        return value.toString()
    }
}
