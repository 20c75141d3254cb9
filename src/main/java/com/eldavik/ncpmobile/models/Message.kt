package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A message the server returns with a submitted trip, shown in a dialog; title and text as in the
 * older data.Message.
 */
class Message : Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("message")
    var message: String? = null
}
