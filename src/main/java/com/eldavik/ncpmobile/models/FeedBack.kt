package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

/**
 * The body of Service/SendFeedBack: the user's comment, the feedback category description and the
 * app and device versions.
 */
class FeedBack {
    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("feedback")
    var feedback: String? = null

    @SerializedName("appVersion")
    var appVersion: String? = null

    @SerializedName("model")
    var model: String? = null

    @SerializedName("osVersion")
    var osVersion: String? = null
}
