package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A header over a group of matrix columns.
 */
class ColumnResponseGroup : Serializable {
    @SerializedName("Type")
    var type: String? = null

    @SerializedName("Label")
    var label: String? = null
}
