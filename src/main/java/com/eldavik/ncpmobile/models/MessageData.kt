package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A message text from the server (Service/getWelcomeMessages), keyed by messageId.
 */
class MessageData : Serializable {
    @SerializedName("messageId")
    var messageId: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("message")
    var message: String? = null
}
