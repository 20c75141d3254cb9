package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A column of one matrix row: type "Choice" for a column, "Group" for a column group header.
 */
class TopicChoice : Serializable {
    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Label")
    var label: String? = null

    @SerializedName("Value")
    var value: String? = null

    @SerializedName("Type")
    var type: String? = null

    @SerializedName("Selected")
    var selected: Boolean = false

    @SerializedName("Exclusive")
    var exclusive: Boolean = false
}
