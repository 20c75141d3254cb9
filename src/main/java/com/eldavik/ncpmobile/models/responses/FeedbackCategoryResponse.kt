/*
 * Gson reads the count from numEntries here, not numberOfEntries; a missing categories key leaves
 * the list null.
 */
package com.eldavik.ncpmobile.models.responses

import com.google.gson.annotations.SerializedName
import com.eldavik.ncpmobile.models.FeedbackCategory

class FeedbackCategoryResponse {
    @SerializedName("categories")
    var categories: List<FeedbackCategory>? = null

    @SerializedName("numEntries")
    var numEntries = 0
}
