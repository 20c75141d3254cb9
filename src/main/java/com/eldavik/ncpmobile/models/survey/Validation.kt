package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A validation of a question as the survey service checked it; message is shown when it failed.
 */
class Validation : Serializable {
    @SerializedName("Failed")
    var failed: Boolean = false

    @SerializedName("Message")
    var message: String? = null
}
