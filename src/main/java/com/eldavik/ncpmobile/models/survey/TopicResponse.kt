package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A fill-in cell of a matrix; its id has the form question_n_topicId.
 */
class TopicResponse : Serializable {
    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Label")
    var label: String? = null

    @SerializedName("Value")
    var value: String? = null

    @SerializedName("Type")
    var type: String? = null
}
