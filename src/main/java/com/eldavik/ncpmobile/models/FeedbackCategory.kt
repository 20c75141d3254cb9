package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A feedback category of the Contact Us form. Shown in spinners by its description.
 */
class FeedbackCategory : Serializable {
    @SerializedName("categoryCode")
    var categoryCode: Int = 0

    @SerializedName("description")
    var description: String? = null

    override fun toString(): String = description ?: ""
}
