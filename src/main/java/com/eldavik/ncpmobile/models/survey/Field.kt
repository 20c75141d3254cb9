package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An id and value pair that a hidden question passes back to the survey service.
 */
class Field(
    @SerializedName("Id")
    var id: String? = null,

    @SerializedName("Value")
    var value: String? = null
) : Serializable
